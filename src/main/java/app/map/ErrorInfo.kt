/*
 * Carries the texts and button action for an error display.
 */
package app.map

data class ErrorInfo(
    val title: String,
    val subTitle: String,
    val buttonText: String,
    val onButtonClicked: () -> Unit
)
