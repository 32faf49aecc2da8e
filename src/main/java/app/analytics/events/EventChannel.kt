package app.analytics.events

/**
 * Where queued events are sent; EventQueue is built for one.
 */
interface EventChannel
