package app.ui.orders

import androidx.compose.runtime.MutableState

/**
 * Stores a new value in [state] and passes it to [onChange]; for [kind] 0 the callback runs first.
 */
class ValueChangeHandler<T>(
    private val kind: Int,
    private val state: MutableState<T>,
    private val onChange: (T) -> Unit
) : (T) -> Unit {
    override fun invoke(value: T) {
        // For kind 0, onChange sees the state before it changes; every other kind, including
        // unknown ones, updates the state first.
        when (kind) {
            0 -> {
                onChange(value)
                state.value = value
            }
            1 -> {
                state.value = value
                onChange(value)
            }
            else -> {
                state.value = value
                onChange(value)
            }
        }
    }
}
