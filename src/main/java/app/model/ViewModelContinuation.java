/*
 * Keeps the locals of DeliveryViewModel.advanceDelivery across suspensions: the view model, a
 * View, a DeliveryTrackingType and an int, plus the resume result and label.
 */
package app.model;

import android.view.View;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public DeliveryViewModel L$0;
    public View L$1;
    public DeliveryTrackingType L$2;
    public int I$0;
    public Object result;
    public int label;
    public final DeliveryViewModel this$0;

    public ViewModelContinuation(DeliveryViewModel deliveryViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = deliveryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entering advanceDelivery with this continuation.
        // That marks the call as resuming a suspension rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return DeliveryViewModel.advanceDelivery(this.this$0, null, null, 0, this);
    }
}
