package common

import androidx.lifecycle.X_2

/**
 * Lazily built fields; the kind says which value.
 */
object LazyFactory {
    fun createLazy(kind: Int): Lazy<X_2> = when (kind) {
        17 -> lazy { X_2() }
        else -> throw AssertionError(kind)
    }
}
