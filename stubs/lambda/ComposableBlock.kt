// Stand-in for Compose runtime's ComposableLambdaImpl under the name lambda.ComposableBlock, as the
// special rewards and voucher screens construct it (tracked, key, block): the same class as b0.b_2.
package lambda

typealias ComposableBlock = b0.b_2
