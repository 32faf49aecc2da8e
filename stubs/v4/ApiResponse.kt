// Stand-in for an SDK's API response types under the short package v4: the outcome of one request by
// its HTTP status, with the response body as JSON where it has one.
package v4

import org.json.JSONObject

enum class ApiStatus(val code: Int) {
    SUCCESS(200), BAD_REQUEST(400), TIMEOUT(408), PAYLOAD_TOO_LARGE(413), TOO_MANY_REQUESTS(429),
}

sealed class ApiResponse(val body: JSONObject?)

class ApiResponseSuccess : ApiResponse(null)

class ApiResponseBadRequest(body: JSONObject) : ApiResponse(body)

class ApiResponseTooLarge(body: JSONObject) : ApiResponse(body)

class ApiResponseTooManyRequests(body: JSONObject) : ApiResponse(body)

class ApiResponseTimeout : ApiResponse(null)

class ApiResponseFailure(body: JSONObject) : ApiResponse(body)
