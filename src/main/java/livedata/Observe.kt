package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects the flow while the owner lives. */
fun <T> observe(flow: Flow<T>, owner: LifecycleOwner, block: (T) -> Unit) {
    owner.lifecycleScope.launch { flow.collect { block(it) } }
}
