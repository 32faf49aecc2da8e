package C5

import androidx.fragment.app.Fragment

/** Base of the app's Hilt fragments. */
abstract class BaseFragment : Fragment()
