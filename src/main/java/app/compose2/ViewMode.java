/*
 * Lists the two view modes, discover and map, and keeps Kotlin's entries list of them in
 * declaration order.
 */
package app.compose2;

import kotlin.enums.EnumEntriesKt;

public enum ViewMode {
  DISCOVER,
  MAP;

  private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(ViewMode.values());
}
