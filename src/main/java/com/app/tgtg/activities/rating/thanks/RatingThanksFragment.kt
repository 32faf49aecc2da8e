package com.app.tgtg.activities.rating.thanks

import app.di2.InjectableFragment

/** The thank-you step after a rating; its button goes to the profile tab. */
class RatingThanksFragment : InjectableFragment() {
    companion object {
        @JvmField val stability = 0
    }
}
