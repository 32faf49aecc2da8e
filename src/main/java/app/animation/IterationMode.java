/*
 * Enumerates two iteration modes, Immediately and OnIterationFinish, with a cached entries list.
 */
package app.animation;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum IterationMode {
    Immediately,
    OnIterationFinish;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
