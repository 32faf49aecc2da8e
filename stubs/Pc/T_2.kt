// Stand-in for kotlinx.coroutines' Dispatchers under the short name the app uses: a is Default,
// b is IO.
package Pc

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object T_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
