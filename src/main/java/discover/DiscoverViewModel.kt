package discover

import androidx.lifecycle.ViewModel

/** What a checkout opened from a list reports to; the charity list gives each checkout a fresh one. */
class DiscoverViewModel : ViewModel()
