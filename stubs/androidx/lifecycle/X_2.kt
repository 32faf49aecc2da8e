// Stand-in for MutableLiveData under the short name the app uses, untyped: d() reads the value,
// i() sets it, k() posts it from any thread.
package androidx.lifecycle

open class X_2 : MutableLiveData<Any?>() {
    fun d(): Any? = value

    fun i(value: Any?) {
        setValue(value)
    }

    fun k(value: Any?) {
        postValue(value)
    }
}
