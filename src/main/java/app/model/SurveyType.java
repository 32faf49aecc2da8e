/*
 * Nine survey kinds serialized through SurveyTypeSerializer. getEntries exposes the cached
 * constant list, and Companion hands out the same serializer.
 */
package app.model;

import kotlin.enums.EnumEntriesKt;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

@Serializable(with = SurveyTypeSerializer.class)
public enum SurveyType {
    DEMOGRAPHICS,
    BBMSURVEY,
    REFERRAL,
    BADGEPROGRESS,
    NEWSLETTER,
    PUSH,
    USERREDEEMEDREWARDS,
    USERHASEXPIREDREWARDS,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final SurveyTypeCompanion Companion = new SurveyTypeCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
