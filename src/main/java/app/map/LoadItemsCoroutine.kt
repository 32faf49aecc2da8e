package app.map

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * The map card's countdown: each second until the end it writes the time left, "1:05:09", into
 * [textRemaining]'s place; at the end the text goes blank.
 */
internal class LoadItemsCoroutine(val textRemaining: String, val textState: MutableState<String>) : suspend (Long) -> Unit {
    override suspend fun invoke(millisLeft: Long) {
        var left = millisLeft
        while (left > 0) {
            val seconds = (left + 999) / 1000
            textState.value = textRemaining.format("%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60))
            val step = left - (seconds - 1) * 1000
            delay(step)
            left -= step
        }
        textState.value = ""
    }
}
