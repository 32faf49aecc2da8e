package emailprompt

import base.InjectedFragment

/** The injected base of this package's fragments. */
abstract class BaseEmailFragment : InjectedFragment()
