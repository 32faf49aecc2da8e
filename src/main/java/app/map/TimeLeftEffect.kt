/*
 * Shows one ellipsized line whose text lives in remembered state, which is handed to work
 * scheduled for the moment a given end time is reached. A LaunchedEffect keyed on the end time
 * string replaces any pending job in a shared remembered holder. A DisposableEffect on the same
 * key cancels that job and clears the holder when the key changes or the composable leaves the
 * composition.
 */
package app.map

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import app.coroutines.CoroutineLauncher
import app.coroutines.TimeoutHandler
import app.theme.TextStyles
import app.model.DateFormatter
import com.app.tgtg.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

@Composable
fun showTimeLeft(endTimeStr: String?) {
    val textState = remember { mutableStateOf("") }
    Text(
        text = textState.value,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyles.body2Secondary.style,
    )
    val endTimeMillis = endTimeStr?.let { DateFormatter.toEpochMillis(it) }
    val now = System.currentTimeMillis()

    val textRemaining = LocalContext.current.getString(R.string.map_item_remaining)


    // Coroutine job ref
    val coroutineScope = rememberCoroutineScope()
    // This holder is remembered, so recompositions share the same one.
    val timerJob = remember { Ref.ObjectRef<Job?>() }
    // Restarts whenever the end time string changes
    LaunchedEffect(key1 = endTimeStr) {
        if (endTimeMillis != null) {
            // The current time is read during the composition that started this effect. For
            // example, an end of 10:00:30 and a current time of 10:00:00 give a diff of 30000 ms.
            // A null, past or equal end time launches nothing, and the text keeps its initial
            // value.
            val diff = endTimeMillis - now
            if (diff > 0) {
                // Cancel existing job
                timerJob.element?.let { job ->
                    if (job.isActive) {
                        job.cancel(/* cause= */null)
                        timerJob.element = null
                    }
                }
                // Passes the remembered scope, the delay, a no-op timeout handler and the work
                // that receives the remaining label and the text state. The returned job is stored
                // so that later restarts and disposal can cancel it.
                timerJob.element = CoroutineLauncher.launchDelayed(
                    coroutineScope,
                    diff,
                    TimeoutHandler { _, _ -> },
                    LoadItemsCoroutine(textRemaining, textState),
                    2
                )
            }

        }
    }

    // Cancels the pending job when the key changes or the composable leaves the composition
    DisposableEffect(endTimeStr) {
        val job = timerJob
        onDispose {
            job.element?.let { coroutineJob ->
                if (coroutineJob.isActive) {
                    coroutineJob.cancel(/* cause= */null)
                }
            }
            // The holder is cleared even when the job has already finished, so the next launch
            // starts from an empty holder.
            job.element = null
        }
    }
}
