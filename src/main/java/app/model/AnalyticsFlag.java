/*
 * Enumerates analytics flags, each paired with a string key that getValue returns. The entries
 * list is built once from values().
 */
package app.model;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

public enum AnalyticsFlag {
    APP_CM_ITEMSCOUNT("app.CM_ItemsCount"),
    APP_CC_QUANTIFY_FOOTFALL("apptrk.CC_QuantifyFootfall"),
    APP_TRK_KANO_POPUP_CONFIGURATION("apptrk.kano_popup_configuration"),
    APP_TRK_MNU_SF_ENABLE_PUSH("apptrk.MNU_SF_Enable_Push"),
    APP_TRK_MNU_VALUE_PRICE("apptrk.MNU_Value_Price"),
    APP_TRK_MNU_ITEM_CARD_REFRESH("apptrk.MNU_Item_Card_Refresh"),
    APP_CM_FACEBOOK_EVENTS("app.CM_facebookEvents"),
    APP_CM_DISABLE_MAP_VIEW("app.CM_disableMapView"),
    APP_CE_DEMO_POP_UP_TEST("apptrk.CE_DemoPopUpTest"),
    APP_CHARITY_ENABLED("app.kano_new_charity_enabled"),
    APP_TRK_CC_CALENDAR_REMINDER("apptrk.CC_calendar_reminder"),
    APP_CM_LIST_TO_BOTTOM_SHEET("app.CM_listToBottomsheet");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * getValue returns the key exactly as written, with an app. or apptrk. prefix. Editing a
     * string changes the key callers receive, while renaming a constant does not.
     */
    @NotNull
    private final String value;

    AnalyticsFlag(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
