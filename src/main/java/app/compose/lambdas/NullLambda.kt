/*
 * A single function object whose invoke ignores its argument and returns null.
 */
package app.compose.lambdas

object NullLambda: Function1<Any?, Any?> {
	override fun invoke(p1: Any?) = null
}
