package app.animation;

import Xa.ThrownCompanion;

import zc.EnumEntries;

/**
 * $ENTRIES holds the constants in declaration order, built once.
 */
public enum IterationMode {
    Immediately,
    OnIterationFinish;

    private static final EnumEntries $ENTRIES = ThrownCompanion.enumEntries(values());
}
