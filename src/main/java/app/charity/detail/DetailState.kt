package app.charity.detail

/**
 * What the charity item screen shows: loading, the products (Success) or an error.
 */
internal sealed class DetailState {
    object Loading : DetailState()

    object Error : DetailState()
}
