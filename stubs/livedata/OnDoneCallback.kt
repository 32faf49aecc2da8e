// Stand-in for CoroutineLiveData's onDone callback under the name livedata.OnDoneCallback: once the
// block has finished, the live data drops its block runner.
package livedata

class OnDoneCallback(private val liveData: androidx.lifecycle.k_2, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        liveData.m = null
    }
}
