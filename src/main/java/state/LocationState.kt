package state

/** What the profile pages show of the user, kept for the session: the user's impact. */
object LocationState {
    var userImpact: Any? = null
        private set

    @JvmStatic
    fun setUserImpact(impact: Any?) {
        userImpact = impact
    }
}
