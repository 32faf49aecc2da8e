package purchase

import preferences.AppSettings

/** The steps of the post-purchase flow, in the order they are offered. */
enum class PostPurchaseStep {
    EMAIL_EXPLANATION,
    EMAIL_PROMPT,
    ADD_EMAIL,
    ADD_REMINDER,
    PHONE_PROMPT,
    PHONE_EXPLANATION,
    ADD_PHONE_NUMBER,
    NOTIFICATION_EXPLANATION,
    END;

    /** The full-screen prompts are switched on by a setting ("EMAIL_PROMPT_enabled"); off until set. */
    fun isEnabled(): Boolean = AppSettings.appsettings.getBoolean(name + "_enabled", false)
}
