package app.badges.flow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Something whose events the badges page collects into a list. */
interface BadgeFlowSource {
    fun events(): Flow<Any?>
}

/** Adds each event to [acc] and shows the list so far in [target]; the mode tells the callers apart. */
class ListCollector(private val acc: ArrayList<Any?>, private val target: MutableState<Any?>, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        acc.add(value)
        target.value = ArrayList(acc)
    }
}
