/*
 * Three delivery tracking kinds; ViewModelContinuation keeps one among a suspended call's locals.
 */
package app.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DeliveryTrackingType {
    DELIVERY_PARCEL_STORY,
    DELIVERY_NPS_VIEW,
    DELIVERY_CATEGORY_ITEM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
