package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.referral.ReferralPrompt
import T.compose

/** A dialog card: its texts, then one button per (label, action). */
@Composable
internal fun DialogCard(modifier: Modifier, texts: List<String>, buttons: List<Pair<String, () -> Unit>>) {
    Card(modifier) {
        Column(Modifier.padding(16.dp)) {
            texts.forEach { Text(it) }
            buttons.forEach { (label, action) -> TextButton(onClick = action) { Text(label) } }
        }
    }
}

/** The earned-badge dialog: the date it was earned, the terms address and OK. */
class EarnedDialogContent(
    private val modifier: Modifier?,
    private val onDismiss: Function0<Unit>,
    private val earnedDate: String,
    private val termsUrl: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        DialogCard(modifier ?: Modifier, listOf(earnedDate, termsUrl), listOf(stringResource(android.R.string.ok) to { onDismiss() }))
    }
}

/** The confirm dialog of a prompt: its title and body, the positive and the negative button. */
class DetailsDialogContent(
    private val details: ReferralPrompt,
    private val onPositive: Function0<Unit>,
    private val onNegative: Function0<Unit>,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        DialogCard(
            Modifier, listOf(details.title, details.body),
            listOf(stringResource(details.maxRewards) to { onPositive() }, stringResource(details.currentRewards) to { onNegative() }),
        )
    }
}

/**
 * Content around one callback: kind 7 and 9 a back arrow (9 only when there is a callback), kind 8
 * a dialog card with OK.
 */
class CallbackContent(private val kind: Int, private val callback: Function0<Unit>?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        when (kind) {
            8 -> DialogCard(Modifier, emptyList(), listOf(stringResource(android.R.string.ok) to { callback?.invoke(); Unit }))
            else -> if (callback != null) {
                IconButton(onClick = { callback() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
            }
        }
    }
}

/** Runs showEarnedDialog again. */
class EarnedDialogRestart(
    private val modifier: Modifier?,
    private val earnedDate: String,
    private val termsUrl: String,
    private val onDismiss: Function0<Unit>,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) = app.util.showEarnedDialog(
        modifier, earnedDate, termsUrl, onDismiss, composer, runtime.ComposeEffects.updateChangedFlags(changed or 1), defaults,
    )
}
