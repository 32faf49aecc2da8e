/*
 * Shows the accept-invitation bottom sheet by handing its callbacks, allergen info and
 * need-to-know state to AppUiUtils, with a sheet state remembered here.
 */
package app.needtoknow

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import app.checkout.CheckoutFragment
import app.order.NeedToKnowUiState
import app.ui2.AppUiUtils
import com.app.tgtg.model.remote.item.response.AllergensInfo
import kotlinx.coroutines.flow.flowOf

object OrderViewComposable_Extensions {
    /** The accept-invitation sheet with the need-to-know text (allergens) of the invited order. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun showAcceptInvitationSheet(
        sheet: CheckoutFragment,
        onAccept: () -> Unit,
        onAllergenLinkClick: (String) -> Unit,
        onDismiss: () -> Unit,
        allergensInfo: AllergensInfo?,
        needToKnow: NeedToKnowUiState,
    ) {
        // flowOf wraps the single need-to-know state in a flow that emits just that value, because
        // the shared sheet takes a flow.
        AppUiUtils.showAcceptInvitationSheet(rememberModalBottomSheetState(), onAccept, onAllergenLinkClick, onDismiss, allergensInfo, flowOf(needToKnow))
    }
}
