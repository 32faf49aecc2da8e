package app.providers;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Dagger's LazyClassKeyMap: a map keyed by class names, looked up by class.
 */
public final class ClassKeyMap extends AbstractMap<Class<?>, Object> {
    private final Map<Object, Object> byName;

    public ClassKeyMap(Map<Object, Object> byName) {
        this.byName = byName;
    }

    @Override
    public Object get(Object key) {
        return key instanceof Class ? byName.get(((Class<?>) key).getName()) : null;
    }

    @Override
    public Set<Entry<Class<?>, Object>> entrySet() {
        throw new UnsupportedOperationException("looked up by class only");
    }
}
