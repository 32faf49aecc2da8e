package donation

import base.InjectedFragment

/** The injected base of this package's fragments. */
abstract class ScreenFragment : InjectedFragment()
