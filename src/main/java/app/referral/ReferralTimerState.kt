package app.referral

import android.content.Context

/** A referral card's countdown; [timer] opens the invitation it counts down to. */
class ReferralTimerState(val timer: Context)
