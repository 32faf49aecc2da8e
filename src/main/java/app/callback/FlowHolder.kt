package app.callback

/** The callback a screen factory hands out; kind names which one. */
class FlowHolder(val target: Any?, val kind: Int)
