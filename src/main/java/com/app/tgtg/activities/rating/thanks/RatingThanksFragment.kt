package com.app.tgtg.activities.rating.thanks

import androidx.fragment.app.Fragment

/** The thank-you step after a rating; its button goes to the profile tab. */
class RatingThanksFragment : Fragment()
