package app.compose2

import tracking.EventTrackingManager

/** A connection error dialog over a screen: try again, or cancel, which closes it. */
class ErrorDialogFragment : HiltFragmentBase() {
    @JvmField var analyticsTracker: EventTrackingManager? = null

    /** Closes the dialog unless the screen is already gone; [tag] names the error it told. */
    fun safeDismiss(tag: String) {
        if (isAdded) dismissAllowingStateLoss()
    }
}
