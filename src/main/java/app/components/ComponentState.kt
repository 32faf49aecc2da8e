package app.components

/** The state of a screen component. */
open class ComponentState
