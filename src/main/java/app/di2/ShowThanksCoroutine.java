package app.di2;

import Pc.E_2;

import androidx.compose.runtime.MutableState;

import com.app.tgtg.activities.rating.thanks.RatingThanksFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sc.o_2;

import yc.i_2;

/**
 * The coroutine body sets the state to true once and finishes without suspending.
 */
public final class ShowThanksCoroutine extends i_2 implements Function2 {
    public final k0_2 stateFlow;

    public ShowThanksCoroutine(k0_2 mutableState, wc.a_2 continuation) {
        super(2, continuation);
        this.stateFlow = mutableState;
    }

    @Override
    public final wc.a_2 create(Object obj, wc.a_2 continuation) {
        return new ShowThanksCoroutine(this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invocation builds a fresh instance through create, so no state carries over from an
        // earlier run.
        return ((ShowThanksCoroutine) create((E_2) coroutineScope, (wc.a_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xc.a_2 suspended = xc.a_2.COROUTINE_SUSPENDED;
        o_2.b(obj);
        int stability = RatingThanksFragment.stability;
        // Written before returning, so anything observing stateFlow sees true as soon as this body
        // runs.
        this.stateFlow.setValue(Boolean.TRUE);
        return Unit.a;
    }
}
