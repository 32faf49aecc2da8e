package app.analytics.events

/**
 * Only eventType is required; each optional map may be null or hold null values.
 */
data class Event constructor(
    // <editor-fold desc="Required properties">
    val eventType: String,
    // </editor-fold>
    // <editor-fold desc="Optional properties">
    val eventProperties: Map<String, Any?>?,
    val userProperties: Map<String, Any?>?,
    val groups: Map<String, Any?>?,
    val groupProperties: Map<String, Any?>?
    // </editor-fold>
)
