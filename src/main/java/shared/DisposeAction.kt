package shared

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** What a disposable effect undoes when it leaves; [kind] picks it. 9: the owner's lifecycle observer is removed. */
class DisposeAction(val kind: Int, val target: Any?, val arg: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            9 -> (target as LifecycleOwner).lifecycle.removeObserver(arg as LifecycleEventObserver)
        }
    }
}
