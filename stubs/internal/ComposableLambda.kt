// Stand-in for Compose runtime's ComposableLambdaImpl under the readable name
// internal.ComposableLambda: a name for b0.b_2, which holds the real composable lambda.
package internal

class ComposableLambda(tracked: Boolean, key: Int, block: Any) : b0.b_2(tracked, key, block)
