/*
 * Compose pieces for the invite flow: a confetti animation, an illustration with its caption, and
 * an invitation card. The first two take the Composer and change flags as plain arguments and draw
 * through composer.compose. The card is an ordinary composable whose accept and decline buttons
 * are gated by two state holders that the caller owns and sets while an action is pending.
 */
package app.invite

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import T.compose
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.invitation.Invitation

object AppUiHelpers {
    /** Confetti over the screen, played once (composer passed by hand). */
    @JvmStatic
    fun confettiAnimation(composer: Composer, changed: Int) = composer.compose {
        // rememberLottieComposition loads the asset asynchronously, so its value is null at first
        // and the animation draws nothing until loading finishes.
        val confetti = rememberLottieComposition(LottieCompositionSpec.Asset("confetti.json"))
        LottieAnimation(confetti.value, Modifier.fillMaxSize())
    }

    /** An illustration with its caption below (flags before the composer, as its caller passes them). */
    @JvmStatic
    fun illustrationItem(iconRes: Int, textRes: Int, changed: Int, composer: Composer) = composer.compose {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A null content description marks the image as decorative, so accessibility services
            // read only the caption.
            Image(painterResource(iconRes), null)
            Text(stringResource(textRes))
        }
    }

    /**
     * An invitation to collect a friend's order: who sent it, the order's [content], and accept,
     * decline and details actions; accept and decline wait while their pending state is set.
     */
    @JvmStatic
    @Composable
    fun invitationCard(
        invitation: Invitation,
        onAction1: () -> Unit,
        onAction2: () -> Unit,
        onAction3: () -> Unit = {},
        currentCapacity: MutableState<*>,
        isExpanded: MutableState<*>,
        content: @Composable () -> Unit,
    ) {
        Card(Modifier.fillMaxWidth().padding(16.dp)) {
            Column(Modifier.padding(16.dp)) {
                // A missing sender fills the string's placeholder with an empty name.
                Text(stringResource(R.string.invitation_card_from, invitation.sender.orEmpty()))
                // The caller's content sits between the sender line and the buttons.
                content()
                Row {
                    // Accept is disabled only while currentCapacity holds exactly true. Null or
                    // any other value leaves it enabled.
                    Button(onClick = onAction1, enabled = currentCapacity.value != true) { Text(stringResource(R.string.accept_invitation_accept)) }
                    // Decline follows the same rule on isExpanded and sits 8dp after accept.
                    OutlinedButton(onClick = onAction2, enabled = isExpanded.value != true, modifier = Modifier.padding(start = 8.dp)) {
                        Text(stringResource(R.string.invitation_card_decline))
                    }
                }
                // Details is never disabled, and with the default onAction3 a tap does nothing.
                TextButton(onClick = onAction3) { Text(stringResource(R.string.invitation_card_details)) }
            }
        }
    }
}
