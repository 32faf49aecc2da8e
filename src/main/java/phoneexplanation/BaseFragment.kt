package phoneexplanation

import base.InjectedFragment

/** The injected base of this package's fragments. */
abstract class BaseFragment : InjectedFragment()
