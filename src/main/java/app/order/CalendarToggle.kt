package app.order

/** Adding the order's pickup to the calendar: in progress, then done. */
sealed interface CalendarToggle

object DelegationInProgress : CalendarToggle

object DelegationCompleted : CalendarToggle
