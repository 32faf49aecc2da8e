package dispatch

/** Where a toggled flag is kept; [setFlag] stores its new value. */
interface FlagSource {
    suspend fun setFlag(value: Boolean)
}
