package state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.obnedor.callbacks.StateSetterLambda

/** Remembered state callbacks, as compiled composables take them from an empty slot. */
object StateActions {
    /** The StateSetterLambda of [kind] on [state], stored in the current slot. */
    @JvmStatic
    fun rememberStateAction(state: MutableState<*>, kind: Int, composer: Composer): StateSetterLambda {
        val action = StateSetterLambda(state, kind)
        composer.updateRememberedValue(action)
        return action
    }
}
