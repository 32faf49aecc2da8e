package app.model

import android.app.ActivityOptions
import android.content.Context
import android.os.Bundle
import com.app.tgtg.R

object ActivityTransitions {
    /**
     * Options that start the next activity with the given enter and exit animations.
     */
    fun animationOptions(context: Context, enterAnim: Int, exitAnim: Int): Bundle? =
        ActivityOptions.makeCustomAnimation(context, enterAnim, exitAnim).toBundle()

    /** Options that slide the next activity in. */
    fun makeOptions(context: Context): Bundle? = animationOptions(context, R.anim.slide_in, R.anim.slide_out)

    /** The options of the given enter and exit animations, as the relaunch to login takes them. */
    fun animationBundle(context: Context, enterAnim: Int, exitAnim: Int): Bundle? = animationOptions(context, enterAnim, exitAnim)

    /** The same slide-in options as makeOptions. */
    fun defaultOptions(context: Context): Bundle? = makeOptions(context)
}
