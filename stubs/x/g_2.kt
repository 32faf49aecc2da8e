// Stand-in for androidx.collection's ArraySet/SimpleArrayMap backing fields (hashes `a`, values `b`,
// size `c`), which the library keeps internal; AppUiUtils.initBuffers and indexOfValueForKey use them.
package x

class g_2<E> {
    @JvmField var a: IntArray = IntArray(0)
    @JvmField var b: Array<Any?> = arrayOfNulls(0)
    @JvmField var c: Int = 0
}
