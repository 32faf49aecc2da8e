// Stand-in for an outlined helper the app calls as W8.b_2.C(0): a lazily created LiveData.
package W8

import androidx.lifecycle.X_2

object b_2 {
    @JvmStatic
    fun C(flags: Int): Lazy<X_2> = lazy { X_2() }
}
