/*
 * Coroutine body that takes each emitted banner metrics value, copies its count into the holder
 * and asks the holder to refresh. create binds a fresh instance to the value and the continuation,
 * and invoke runs that instance at once. invokeSuspend does the work and returns Unit without ever
 * suspending.
 */
package app.compose2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import banner.BannerMetrics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object value;

  public final BannerStateHolder owner;

  public StateCollector(BannerStateHolder holder, Continuation completion) {
    super(2, completion);
    this.owner = holder;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    StateCollector state = new StateCollector(owner, completion);
    state.value = value;
    return state;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    // Casting to BannerMetrics makes any other value fail with ClassCastException before the body
    // runs.
    return ((StateCollector) this.create((BannerMetrics) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failure passed in as the resume result before the holder is touched.
    ResultKt.throwOnFailure(result);
    int count = ((BannerMetrics) value).count;
    BannerStateHolder holder = this.owner;
    // push the latest count to the holder and refresh it
    holder.count = count;
    holder.refresh();
    return Unit.INSTANCE;
  }
}
