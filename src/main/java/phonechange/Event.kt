package phonechange

/**
 * Something that happened that the phone number screen reacts to once.
 */
open class Event
