/*
 * Captures all 21 arguments of OrderComposables.OrderListItem, plus its change and default masks,
 * so Compose can redraw that list item by calling invoke with a Composer. The order, invitation
 * and invitation data travel together with the state holders and callbacks, and each call forwards
 * every captured value unchanged except the masks. Both branches of invoke make the same call, so
 * variant does not alter the result.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.app.tgtg.model.remote.invitation.Invitation;
import com.app.tgtg.model.remote.invitation.OrderDataForInvitation;
import com.app.tgtg.model.remote.order.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvitationOrderContent implements Function2 {
    public final Long id;
    public final Boolean flag;
    public final MutableState formatter;
    public final boolean enabled;
    public final boolean enableAnimations;
    public final Order order;
    public final Invitation invitation;
    public final OrderDataForInvitation orderData;
    public final MutableState clock;
    public final Function0 errorHandler;
    public final Function0 backgroundColor;
    public final Function0 isTablet;
    public final Function0 onBrowseMore;
    public final Function0 onGoToHome;
    public final Function0 onRefresh;
    public final Function0 iterator;
    public final MutableState localClock;
    public final Function0 errorMessage;
    public final Function0 isOnBackArrowClicked;
    public final boolean isItemLocked;
    public final MutableState capacity;
    /**
     * Three change masks are needed because 21 parameters do not fit in one changed int; changed
     * covers the first parameters, changed1 and changed2 the later ones.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * Forwarded untouched as the default-argument mask of OrderListItem; a set bit there makes the
     * callee use its own default for that parameter.
     */
    public final int defaults;
    /**
     * Set by the caller rather than fixed by the constructor; invoke only tells 1 apart from every
     * other value.
     */
    public final int variant;

    public InvitationOrderContent(Long id, Boolean flag, MutableState formatter, boolean enabled, boolean enableAnimations, Order order, Invitation invitation, OrderDataForInvitation orderData, MutableState clock, Function0 errorHandler, Function0 backgroundColor, Function0 isTablet, Function0 onBrowseMore, Function0 onGoToHome, Function0 onRefresh, Function0 iterator, MutableState localClock, Function0 errorMessage, Function0 isOnBackArrowClicked, boolean isItemLocked, MutableState capacity, int changed, int changed1, int changed2, int defaults, int variant) {
        this.variant = variant;
        this.id = id;
        this.flag = flag;
        this.formatter = formatter;
        this.enabled = enabled;
        this.enableAnimations = enableAnimations;
        this.order = order;
        this.invitation = invitation;
        this.orderData = orderData;
        this.clock = clock;
        this.errorHandler = errorHandler;
        this.backgroundColor = backgroundColor;
        this.isTablet = isTablet;
        this.onBrowseMore = onBrowseMore;
        this.onGoToHome = onGoToHome;
        this.onRefresh = onRefresh;
        this.iterator = iterator;
        this.localClock = localClock;
        this.errorMessage = errorMessage;
        this.isOnBackArrowClicked = isOnBackArrowClicked;
        this.isItemLocked = isItemLocked;
        this.capacity = capacity;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Only the first mask gets its lowest bit set; changed1 and changed2 go through
                // updateChangedFlags as they are, and the changed argument of invoke is not read.
                OrderComposables.OrderListItem(this.id, this.flag, this.formatter, this.enabled, this.enableAnimations, this.order, this.invitation, this.orderData, this.clock, this.errorHandler, this.backgroundColor, this.isTablet, this.onBrowseMore, this.onGoToHome, this.onRefresh, this.iterator, this.localClock, this.errorMessage, this.isOnBackArrowClicked, this.isItemLocked, this.capacity, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.defaults);
                return Unit.INSTANCE;
            }
            // This branch makes exactly the same call as case 1, so any variant value, 1 or
            // otherwise, draws the same item.
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                OrderComposables.OrderListItem(this.id, this.flag, this.formatter, this.enabled, this.enableAnimations, this.order, this.invitation, this.orderData, this.clock, this.errorHandler, this.backgroundColor, this.isTablet, this.onBrowseMore, this.onGoToHome, this.onRefresh, this.iterator, this.localClock, this.errorMessage, this.isOnBackArrowClicked, this.isItemLocked, this.capacity, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
