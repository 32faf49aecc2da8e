/*
 * Lists the login options. Each one carries four resource ids for its text, font style, icon and
 * background, read back through plain getters.
 */
package app.compose2;

import kotlin.enums.EnumEntriesKt;

public enum SocialLoginType {
  /**
   * The first and last constants share the same font style id, while the middle one uses a
   * different id.
   */
  FACEBOOK(2132018203, 2132083366, 2131231251, 2131230915),
  GOOGLE(2132018204, 2132083364, 2131231266, 2131230919),
  EMAIL(2132018202, 2132083366, 2131231250, 2131230903);

  /**
   * Holds the constants in declaration order for Kotlin's entries list.
   */
  private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(SocialLoginType.values());
  private final int backgroundRes;
  private final int fontStyle;
  private final int iconRes;
  private final int textRes;

  /**
   * The parameter order is text, font style, icon, background, which differs from the field order
   * above. Each constant's four numbers follow this constructor order.
   */
  private SocialLoginType(int textRes, int fontStyle, int iconRes, int backgroundRes) {
    this.textRes = textRes;
    this.fontStyle = fontStyle;
    this.iconRes = iconRes;
    this.backgroundRes = backgroundRes;
  }

  public final int getBackgroundRes() {
    return this.backgroundRes;
  }

  public final int getFontStyle() {
    return this.fontStyle;
  }

  public final int getIconRes() {
    return this.iconRes;
  }

  public final int getTextRes() {
    return this.textRes;
  }
}
