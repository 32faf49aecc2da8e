package app.reminder

/** Holds the action a reminder runs, if any. */
class ReminderHolder(val callback: (() -> Unit)?)
