package reminders

import base.InjectedFragment

/** The injected base of this package's fragments. */
abstract class NotificationFragmentBase : InjectedFragment()
