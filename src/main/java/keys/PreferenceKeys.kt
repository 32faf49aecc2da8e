package keys

/** Names of settings kept per user. */
object PreferenceKeys {
    @JvmStatic
    fun forUser(userId: String, key: String): String = "${userId}_$key"
}
