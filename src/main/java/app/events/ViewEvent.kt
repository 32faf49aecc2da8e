package app.events

/** An event a screen sends to its view. */
open class ViewEvent
