package phonenumber

import android.widget.Toast
import base.InjectedFragment
import com.app.tgtg.R
import phonechange.Message

/**
 * Base of the phone number screens: shows the error (or the message) of the last update; an
 * empty text clears it.
 */
abstract class PhoneInputFragmentBase : InjectedFragment() {
    /** The message a failed update without a message of its own gives. */
    val GENERIC_ERROR_MESSAGE = Message(R.string.dialog_error_generic, true)

    /** The message on screen, empty when there is none. */
    var shownMessage = ""
        private set

    fun setErrorMessage(text: String, isError: Boolean) {
        shownMessage = text
        if (text.isNotEmpty()) Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
    }

    fun bindErrorState(errorMessage: String) = setErrorMessage(errorMessage, errorMessage.isNotEmpty())

    fun clearErrorMessage() = setErrorMessage("", false)
}
