/*
 * A one-argument function that ignores its input and returns null. Both shared instances behave
 * the same.
 */
package app.voucher

import kotlin.jvm.internal.Lambda

class NullResultLambda(i: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = null

    companion object {
        @JvmField
        val INSTANCE_ZERO = NullResultLambda(0)

        @JvmField
        val INSTANCE_ONE = NullResultLambda(1)
    }
}
