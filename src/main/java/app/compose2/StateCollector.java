package app.compose2;

import banner.BannerMetrics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run once per BannerMetrics emission. Each run copies that emission's count into
 * the holder and then refreshes the holder.
 */
public final class StateCollector extends yc.i_2 implements Function2 {
  public Object value;

  public final BannerStateHolder owner;

  public StateCollector(BannerStateHolder holder, wc.a_2 completion) {
    super(2, completion);
    this.owner = holder;
  }

  @Override
  public final wc.a_2 create(Object value, wc.a_2 completion) {
    // Each invocation gets its own instance holding its own emitted value, so concurrent runs
    // never share the value field.
    StateCollector state = new StateCollector(owner, completion);
    state.value = value;
    return state;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    return ((StateCollector) this.create((BannerMetrics) object, (wc.a_2) object2)).invokeSuspend(Unit.a);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    xc.a_2 suspended = xc.a_2.COROUTINE_SUSPENDED;
    sc.o_2.b(result);
    int count = ((BannerMetrics) value).count;
    BannerStateHolder holder = this.owner;
    // push the latest count to the holder and refresh it
    holder.count = count;
    holder.refresh();
    return Unit.a;
  }
}
