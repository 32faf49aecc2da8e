/*
 * Suspending callback that shows each string it receives in the statusText view of a
 * DiscoverItemBinding. invoke creates a fresh instance through create, carrying the string in
 * value and the same binding, then runs the body at once without suspending.
 */
package app.seltaria.favorites;

import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import databinding.DiscoverItemBinding;

public final class TextViewUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiscoverItemBinding $holder;
    public Object value;

    public TextViewUpdater(DiscoverItemBinding holder, Continuation completion) {
        super(2, completion);
        $holder = holder;
    }

    @Override
    public final Object invoke(Object value2, Object continuation) {
        // A non-String argument fails this cast with ClassCastException; null passes and is handed
        // on to setText.
        return ((TextViewUpdater) create((String) value2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value2, Continuation<?> completion) {
        TextViewUpdater continuation = new TextViewUpdater($holder, completion);
        // The copy keeps the same binding, so every string lands in the same item's status view,
        // and the last one written is what stays shown.
        continuation.value = value2;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        String value2 = (String) value;
        // The binding field is cast to TextView before setText; this body does not switch threads,
        // so it runs on whatever thread resumes it.
        TextView statusText = (TextView) $holder.statusText;
        statusText.setText(value2);
        return Unit.INSTANCE;
    }
}
