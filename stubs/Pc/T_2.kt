// Stand-in for kotlinx.coroutines' Dispatchers under the short name the app uses: b is IO.
package Pc

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object T_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
