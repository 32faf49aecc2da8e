package app.dispatch2

/** A value got on first use, as DispatchFunction kind 0 reads it. */
class LazyHolder(val lazyValue: Lazy<Any?>)
