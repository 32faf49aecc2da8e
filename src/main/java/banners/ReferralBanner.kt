package banners

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.profile.response.C2CReferralDetails

/** The profile's referral banner: tapping it opens the referral, its close mark dismisses it. */
@Composable
fun ReferralBanner(details: C2CReferralDetails, onClick: () -> Unit, onClose: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(16.dp).clickable(onClick = onClick)) {
        Row(Modifier.padding(16.dp)) {
            Text(details.state.name, Modifier.weight(1f))
            Text("\u2715", Modifier.clickable(onClick = onClose))
        }
    }
}
