// Stand-in for the backend API server's post-purchase, rating, survey and demographics calls (see
// Backend.kt): answers from Backend.state and each request.
package backend

/** Stores the user's answer to a demographics question; a null answer records a skip. */
fun Backend.saveDemographicsAnswer(token: String?, question: String, answer: String?): Result<Unit> = call {
    state.demographics.getOrPut(userIdOf(token)) { mutableMapOf() }[question] = answer ?: ""
}
