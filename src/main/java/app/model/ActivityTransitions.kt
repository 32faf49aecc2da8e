package app.model

import android.app.ActivityOptions
import android.content.Context
import android.os.Bundle

object ActivityTransitions {
    /**
     * Options that start the next activity with the given enter and exit animations.
     */
    fun animationOptions(context: Context, enterAnim: Int, exitAnim: Int): Bundle? =
        ActivityOptions.makeCustomAnimation(context, enterAnim, exitAnim).toBundle()
}
