// Stand-in for Compose runtime's ComposableLambdaImpl under the short name b0.b_2, as compiled code
// constructs it (tracked, key, block): the real composable lambda instance takes every call.
// b0.ComposableLambda and internal.ComposableLambda are the same class under readable names (Java
// callers construct them, so each is a name for this one, without a body of its own).
package b0

import androidx.compose.runtime.internal.ComposableLambda as RealComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

open class b_2(tracked: Boolean, key: Int, block: Any) :
    RealComposableLambda by composableLambdaInstance(key, tracked, block)

class ComposableLambda(tracked: Boolean, key: Int, block: Any) : b_2(tracked, key, block)
