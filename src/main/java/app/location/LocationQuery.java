/*
 * Immutable query made of a location, options and min and max quantities, where a bitmask picks
 * which arguments fall back to defaults.
 */
package app.location;

import com.app.tgtg.model.remote.item.LatLngInfo;

public final class LocationQuery {
    public final LatLngInfo location;
    public final Integer maxQuantity;
    public final Integer minQuantity;
    public final LocationOptions options;

    // Each set bit in i replaces the matching argument with its default value.
    public LocationQuery(LatLngInfo latLngInfo, LocationOptions locationOptions, Integer num, Integer num2, int i) {
        // Example: i = 5 has bits 1 and 4 set, so location becomes (0, 0) and minQuantity 0, while
        // options and maxQuantity keep the passed values, even null.
        latLngInfo = (i & 1) != 0 ? new LatLngInfo(0.0d, 0.0d) : latLngInfo;
        locationOptions = (i & 2) != 0 ? new LocationOptions() : locationOptions;
        num = (i & 4) != 0 ? Integer.valueOf(0) : num;
        num2 = (i & 8) != 0 ? Integer.valueOf(0) : num2;
        this.location = latLngInfo;
        this.options = locationOptions;
        this.minQuantity = num;
        this.maxQuantity = num2;
    }
}
