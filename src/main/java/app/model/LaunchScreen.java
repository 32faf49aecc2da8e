package app.model;

import Xa.ThrownCompanion;

import zc.EnumEntries;

/**
 * $ENTRIES lists the constants in declaration order, built once.
 */
public enum LaunchScreen {
    SHOW_SPLASH,
    FORCE_SHOW_DISCOVER,
    PURCHASE_COMPLETE,
    SIGNED_UP,
    NONE,
    MNU_PURCHASE_COMPLETE,
    PURCHASE_COMPLETE_DELIVERY;

    private static final EnumEntries $ENTRIES = ThrownCompanion.enumEntries(values());
}
