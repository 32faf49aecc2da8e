/*
 * Content lambda that draws OrderComposables.OrderDetails for one order unless Compose reports it
 * may skip. Unlike the restart lambdas beside it, it reads the changed argument of invoke and
 * leaves the sixth parameter to its default.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import com.app.tgtg.model.remote.order.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderContentDefault implements Function2 {
    public final Long id;
    public final Boolean flag;
    public final Order order;
    public final Function0 imageDetailUseCase;
    public final Function0 title;
    public final MutableState subtitle;
    public final Function0 onStartPickup;
    public final boolean counter;
    public final MutableState label;

    public OrderContentDefault(Long id, Boolean flag, Order order, Function0 imageDetailUseCase, Function0 title, MutableState subtitle, Function0 onStartPickup, boolean counter, MutableState label) {
        this.id = id;
        this.flag = flag;
        this.order = order;
        this.imageDetailUseCase = imageDetailUseCase;
        this.title = title;
        this.subtitle = subtitle;
        this.onStartPickup = onStartPickup;
        this.counter = counter;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the two low bits equal 2 and the composer is skipping: changed 2 with
        // skipping true jumps to the group end, while changed 3, changed 0 or a non-skipping
        // composer draws the details.
        if ((((Number) changedArg).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
            // The sixth argument is null and the default mask is 32, which is 1 shifted left by 5,
            // so bit 5 marks that sixth parameter as defaulted; the changed mask passed is 0.
            OrderComposables.OrderDetails(this.id, this.flag, this.order, this.imageDetailUseCase, this.title, (Function0) null, this.subtitle, this.onStartPickup, this.counter, this.label, composer, 0, 32);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
