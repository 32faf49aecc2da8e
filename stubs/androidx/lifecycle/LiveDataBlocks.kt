// Stand-in for lifecycle's CoroutineLiveData and its helpers under short names: k_2 (CoroutineLiveData,
// m its block runner, k setValue, i postValue), s_2 (asLiveData's block: the flow's values posted),
// e_2 (BlockRunner: runs the block while active) and j0_2 (repeatOnLifecycle's block).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class k_2 : MediatorLiveData<Any?>() {
    var m: e_2? = null

    fun k(value: Any?) = setValue(value)

    fun i(value: Any?) = postValue(value)

    override fun onActive() {
        super.onActive()
        m?.maybeRun()
    }
}

fun s_2(flow: Flow<*>, continuation: Any?): suspend (k_2) -> Unit = { liveData -> flow.collect { liveData.i(it) } }

class e_2(
    private val liveData: k_2,
    private val block: suspend (k_2) -> Unit,
    private val timeoutInMs: Long,
    private val scope: CoroutineScope,
    private val onDone: Function0<*>,
) {
    private var job: Job? = null

    fun maybeRun() {
        if (job != null) return
        job = scope.launch {
            block(liveData)
            onDone()
        }
    }
}

fun j0_2(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { lifecycle.repeatOnLifecycle(state, block) }
