package emailprompt

import android.content.Context
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.app.tgtg.R
import databinding.EmailPromptBinding

/** The injected base of the e-mail prompt: its keyboard and input helpers. */
abstract class BaseEmailPromptFragment : BaseEmailFragment() {

    /** Closes the keyboard the prompt's input opened; the input loses its focus. */
    fun hideKeyboard(view: View, binding: EmailPromptBinding) {
        binding.emailInput.clearFocus()
        view.hideKeyboard()
    }

    fun View.hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }

    /** Typing hides the error a refused address showed. */
    fun afterTextChanged(text: Editable?) {
        view?.findViewById<View>(R.id.emailError)?.visibility = View.GONE
    }
}
