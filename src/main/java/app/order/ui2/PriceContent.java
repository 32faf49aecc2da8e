/*
 * Draws a purchase card and, while showConfetti is true, a confetti animation after it. invoke
 * builds a modifier from dimension resources, card colours from the palette's card background, a
 * RoundedCornerShape and a CardElevation. It then wraps a PurchaseCardContent, built from the
 * captured price, store text and callbacks, as the card's body. showConfetti is read on each
 * composition, so setting it recomposes this group.
 */
package app.order.ui2;

import com.app.tgtg.model.remote.payment.Price;

import app.invite.AppUiHelpers;

import app.theme.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PriceContent implements Function2 {
    public final boolean isAvailable;
    public final androidx.compose.runtime.MutableState celebrationState;
    public final Function0 onClick;
    public final Function0 onInfoClick;
    public final int purchaseCount;
    public final Price price;
    public final androidx.compose.runtime.MutableState showConfetti;
    public final String storeName;
    public final String subtitle;

    public PriceContent(Function0 onClick, int purchaseCount, Price price, String storeName, String subtitle, boolean isAvailable, Function0 onInfoClick, androidx.compose.runtime.MutableState celebrationState, androidx.compose.runtime.MutableState showConfetti) {
        this.onClick = onClick;
        this.purchaseCount = purchaseCount;
        this.price = price;
        this.storeName = storeName;
        this.subtitle = subtitle;
        this.isAvailable = isAvailable;
        this.onInfoClick = onInfoClick;
        this.celebrationState = celebrationState;
        this.showConfetti = showConfetti;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        if ((((Number) changedValue).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The four resource values feed androidx.compose.foundation.layout.c_2.q around the base
        // modifier: the first three share one resource and the last one differs. All are read
        // through the composer on each pass.
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.d_2.a), R.l0_2.X(2131166122, composer), R.l0_2.X(2131166122, composer), R.l0_2.X(2131166122, composer), R.l0_2.X(2131166127, composer));
        androidx.compose.material3.CardColors color = R.l0_2.D(ColorPalette.getCardBackground(), composer, 6);
        androidx.compose.foundation.shape.RoundedCornerShape shape = M.g_2.b(8);
        // Despite its name, contentColor holds the CardElevation built from 2.
        androidx.compose.material3.CardElevation contentColor = R.l0_2.E(2, composer, 62);
        Function0 onInfoClick = this.onInfoClick;
        androidx.compose.runtime.MutableState celebrationState = this.celebrationState;
        // celebrationState goes to PurchaseCardContent, while showConfetti is read here; they are
        // separate states.
        Aa.b_2.a(modifier, shape, color, contentColor, null, Aa.b_2.K(composer, -902112446, new PurchaseCardContent(this.onClick, this.purchaseCount, this.price, this.storeName, this.subtitle, this.isAvailable, onInfoClick, celebrationState)), composer, 196608, 16);
        // The confetti call comes after the card in the same group and is made only while
        // showConfetti stays true.
        if (((Boolean) this.showConfetti.getValue()).booleanValue()) {
            AppUiHelpers.confettiAnimation(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
