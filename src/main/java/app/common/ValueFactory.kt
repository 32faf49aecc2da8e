package app.common

import androidx.lifecycle.X_2

/**
 * Creates the value of a lazily built field; the kind says which.
 */
class ValueFactory(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        29 -> X_2()
        else -> throw AssertionError(kind)
    }
}
