/*
 * A lambda of any arity whose invoke returns null; INSTANCE is a shared zero-arity copy.
 */
package lambdas

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NullLambda(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
  override fun invoke(): Any? = null

  companion object {
    @JvmField
    val INSTANCE = NullLambda(0)
  }
}
