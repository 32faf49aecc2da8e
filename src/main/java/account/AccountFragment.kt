package account

import androidx.fragment.app.Fragment

/** The account details' first page; back on it leaves AccountDetailsActivity (NavigationAction kind 0). */
class AccountFragment : Fragment()
