// Stand-in for Compose runtime's ComposableLambdaImpl under the name contentlambdas.ComposableContent,
// as ViewLambdaDispatcher builds a lazy list's item content with it (tracked, key, block): the real
// composable lambda (b0.b_2), handed on as the composable function type the call takes.
package contentlambdas

import T.composable

fun <F> ComposableContent(tracked: Boolean, key: Int, block: Any): F = composable(b0.b_2(tracked, key, block))
