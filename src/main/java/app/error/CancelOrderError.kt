package app.error

/** An order call the backend refused, with its error code. */
class CancelOrderError(
    val code: String,
    val title: String? = null,
    val description: String? = null,
    val details: String? = null,
) : Exception(code)
