package referralvm

import androidx.lifecycle.ViewModel

/** The referral screen's view model. */
class ReferralViewModel : ViewModel()
