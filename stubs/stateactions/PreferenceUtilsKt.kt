// Stand-in for a merged remembered lambda under the name stateactions.PreferenceUtilsKt.rememberDismiss:
// a dismiss action that sets the state false, remembered in the current group.
package stateactions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

object PreferenceUtilsKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun rememberDismiss(state: MutableState<Any?>, kind: Int, composer: Composer): Function0<Unit> {
        val dismiss: Function0<Unit> = { state.value = false }
        composer.updateRememberedValue(dismiss)
        return dismiss
    }
}
