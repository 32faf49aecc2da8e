/*
 * Gives each row of the account menu the string resource of its title. The list screen shows the
 * entries in this declaration order and drops only BUSINESS_MODE, so reordering or adding entries
 * changes the menu directly.
 */
package manageaccount

import com.app.tgtg.R

/** The account menu's rows, in the order ManageAccountMenuAction matches them. */
enum class ManageAccountMenuItem(val titleRes: Int) {
    ACCOUNT_DETAILS(R.string.manage_account_details),
    PAYMENT_CARDS(R.string.settings_payment_cards),
    VOUCHERS(R.string.settings_vouchers),
    SPECIAL_REWARDS(R.string.manage_account_special_rewards),
    HELP(R.string.manage_account_help),
    INVITE_FRIENDS(R.string.manage_account_invite_friends),
    RECOMMEND_STORE(R.string.manage_account_recommend_store),
    STORE_SIGNUP(R.string.manage_account_store_signup),
    /**
     * This is the only entry the list screen can leave out: it is shown only when the
     * business-mode check passes.
     */
    BUSINESS_MODE(R.string.manage_account_business_mode),
    NOTIFICATIONS(R.string.settings_notifications),
    EMAILS(R.string.manage_account_emails),
    PRIVACY(R.string.manage_account_privacy),
    HIDDEN_STORES(R.string.settings_unlocked_stores),
    BLOG(R.string.manage_account_blog),
    LEGAL(R.string.manage_account_legal),
}
