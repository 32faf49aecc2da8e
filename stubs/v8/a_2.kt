// Stand-in for Facebook's CrashShieldHandler under the short name v8.a_2, as the app calls it:
// b is isObjectCrashing(owner), a is handleThrowable with the owner first.
package v8

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object a_2 {
    @JvmStatic
    fun b(owner: Any): Boolean = CrashShieldHandler.isObjectCrashing(owner)

    @JvmStatic
    fun a(owner: Any, throwable: Throwable) = CrashShieldHandler.handleThrowable(throwable, owner)
}
