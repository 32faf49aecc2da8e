package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app-wide settings file. Built once by the singleton component at start, after which
 * [appsettings] can be read from anywhere.
 */
class AppSettings(context: Context) {
    init {
        appsettings = context.getSharedPreferences("appsettings", Context.MODE_PRIVATE)
        usersettings = context.getSharedPreferences("usersettings", Context.MODE_PRIVATE)
    }

    companion object {
        @JvmStatic
        lateinit var appsettings: SharedPreferences

        /** The signed-in user's settings file, and the user's id its per-user keys start with. */
        @JvmStatic
        lateinit var usersettings: SharedPreferences

        @JvmStatic
        val userId: String
            get() = usersettings.getString("userId", "").orEmpty()

        /** The same settings file, under the name other screens read it by. */
        @JvmStatic
        val settings: SharedPreferences
            get() = appsettings

        /** How many referral rewards of the code the user was already told about. */
        @JvmStatic
        fun getEarnedRewards(referralCode: String): Int = appsettings.getInt(referralCode + "_earned_rewards", 0)

        /** The add-phone prompt was closed; it isn't offered again. */
        @JvmStatic
        fun setPhonePromptDismissed(dismissed: Boolean) {
            appsettings.edit().putBoolean("phonePromptDismissed", dismissed).apply()
        }

        @JvmStatic
        fun setShowReferralPopup(show: Boolean) {
            appsettings.edit().putBoolean("showReferralPopup", show).apply()
        }
    }
}
