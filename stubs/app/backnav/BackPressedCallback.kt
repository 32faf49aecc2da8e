// Stand-in for androidx.activity's OnBackPressedCallback as the app's back callbacks extend it: the
// back-event hooks take the app's copy of BackEventCompat (app.backnav.BackEventInfo); a back press
// runs execute unless handleOnBackPressed is overridden.
package app.backnav

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback

abstract class BackPressedCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    /** The back press, for callbacks that handle it under this name. */
    open fun execute() {}

    override fun handleOnBackPressed() = execute()

    /** Takes the callback off its dispatcher (OnBackPressedCallback.remove under the app's name). */
    fun dispose() = remove()

    open fun handleOnBackStarted(backEvent: BackEventInfo) {}

    open fun handleOnBackProgressed(backEvent: BackEventInfo) {}

    override fun handleOnBackStarted(backEvent: BackEventCompat) = handleOnBackStarted(BackEventInfo(backEvent.toBackEvent()))

    override fun handleOnBackProgressed(backEvent: BackEventCompat) = handleOnBackProgressed(BackEventInfo(backEvent.toBackEvent()))
}
