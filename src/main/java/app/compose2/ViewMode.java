package app.compose2;

import Xa.w0_2;

public enum ViewMode {
  DISCOVER,
  MAP;

  /**
   * Entries are built once from values() at class load, in declaration order: DISCOVER, MAP.
   */
  private static final zc.a_2 $ENTRIES = w0_2.D(ViewMode.values());
}
