package app.collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Guava's package-private RegularImmutableMap: an unmodifiable map in insertion
 * order, built from alternating keys and values.
 */
public final class FrozenMap extends AbstractMap<Object, Object> {
    private final Map<Object, Object> entries;

    private FrozenMap(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /**
     * Unlike Guava, which throws on a null key or value, this stub stores it.
     */
    public static FrozenMap create(int size, Object[] alternatingKeysAndValues, Object builder) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            map.put(alternatingKeysAndValues[2 * i], alternatingKeysAndValues[2 * i + 1]);
        }
        return new FrozenMap(map);
    }

    public static FrozenMap copyOf(Map<Object, Object> map) {
        return new FrozenMap(new LinkedHashMap<>(map));
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
