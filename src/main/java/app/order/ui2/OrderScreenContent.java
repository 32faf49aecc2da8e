/*
 * Captures every argument of RewardSheets.SpecialRewardSheet and replays them on each composition,
 * so the sheet is redrawn with the same order, listener, sheet state, scope, activity and view
 * model. Only changedFlags is altered: its low bit is set and the result goes through T.S_2.f. The
 * composer from invoke goes in just before that flag word.
 */
package app.order.ui2;

import kotlinx.coroutines.CoroutineScope;

import com.app.tgtg.model.remote.order.Order;

import app.order.OrderViewModel;

import app.orderdetail.CollectListener;

import app.reward.RewardSheets;

import androidx.compose.material3.SheetState;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderScreenContent implements Function2 {
    public final Activity activity;
    public final int changedFlags;
    public final CollectListener collectListener;
    public final CoroutineScope coroutineScope;
    public final int defaultFlags;
    /**
     * featureCheck holds a SheetState and fills the fourth argument slot.
     */
    public final SheetState featureCheck;
    public final androidx.compose.ui.Modifier modifier;
    public final Order order;
    public final OrderViewModel orderViewModel;
    public final Function0 onClose;
    /**
     * stateFlags goes in as an ordinary argument, not through T.S_2.f as changedFlags does.
     */
    public final int stateFlags;

    /**
     * The constructor order matches the call order in invoke, apart from the two trailing flag
     * words.
     */
    public OrderScreenContent(Order order, androidx.compose.ui.Modifier modifier, CollectListener collectListener, SheetState featureCheck, CoroutineScope coroutineScope, int stateFlags, Activity activity, OrderViewModel orderViewModel, Function0 onClose, int changedFlags, int defaultFlags) {
        this.order = order;
        this.modifier = modifier;
        this.collectListener = collectListener;
        this.featureCheck = featureCheck;
        this.coroutineScope = coroutineScope;
        this.stateFlags = stateFlags;
        this.activity = activity;
        this.orderViewModel = orderViewModel;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).intValue();
        // For example, changedFlags 8 becomes 9 before T.S_2.f.
        int updateChangedFlags = T.S_2.f(this.changedFlags | 1);
        // defaultFlags is kept but not passed: SpecialRewardSheet has no defaulted parameters.
        RewardSheets.INSTANCE.SpecialRewardSheet(this.order, this.modifier, this.collectListener, this.featureCheck, this.coroutineScope, this.stateFlags, this.activity, this.orderViewModel, this.onClose, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
