package app.builders;

import app.collections.FrozenMap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Dagger's MapBuilder, whose constructor the app calls directly.
 */
public final class MapBuilder {
    private final Map<Object, Object> contributions;

    public MapBuilder(int size) {
        this.contributions = new LinkedHashMap<>(size);
    }

    public MapBuilder put(Object key, Object value) {
        contributions.put(key, value);
        return this;
    }

    public FrozenMap build() {
        return FrozenMap.copyOf(contributions);
    }
}
