package phonechange

/**
 * How a call to the backend ended: with its data, or with the message to show.
 */
sealed class NetworkResult {
    data class Success(val data: Any?) : NetworkResult()

    data class Failure(val errorMessageId: Int?) : NetworkResult()
}
