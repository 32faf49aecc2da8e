// Stand-in: the privacy-sandbox measurement requests (androidx.privacysandbox.ads, not served) under
// the names the app's measurement manager takes them by: the platform's android.adservices classes.
package requests

typealias DeleteRequest = android.adservices.measurement.DeletionRequest
typealias SourceRequest = android.adservices.measurement.WebSourceRegistrationRequest
typealias TriggerRequest = android.adservices.measurement.WebTriggerRegistrationRequest
