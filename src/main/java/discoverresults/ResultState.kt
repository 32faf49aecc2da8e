package discoverresults

/** How many results the Discover list's last page brought: none, up to five, or more. */
enum class ResultState {
    NO_RESULTS,
    FEW_RESULTS,
    FULL_RESULTS,
}
