package composablelists;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A lazy list's per-index lambda over a list of items: kind 0 the key, kind 1 the content type; each
 * hands the item at the index to the item lambda it wraps.
 */
public final class ListLambda implements Function1<Integer, Object> {
    private final int kind;
    private final List<?> items;
    private final Function1<Object, Object> itemLambda;

    @SuppressWarnings("unchecked")
    public ListLambda(int kind, List<?> items, Function1<?, ?> itemLambda) {
        this.kind = kind;
        this.items = items;
        this.itemLambda = (Function1<Object, Object>) itemLambda;
    }

    @Override
    public Object invoke(Integer index) {
        return itemLambda.invoke(items.get(index));
    }
}
