package com.app.tgtg.activities.rating.thanks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.di2.InjectableFragment
import app.dispatch2.DispatchFunction
import app.lambdas2.ThanksScreen

/** The thank-you step after a rating; its button goes to the profile tab. */
class RatingThanksFragment : InjectableFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { ThanksScreen { DispatchFunction(this@RatingThanksFragment, 28)() } } }

    companion object {
        @JvmField val stability = 0
    }
}
