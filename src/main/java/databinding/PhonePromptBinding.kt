/*
 * Finds the phone number prompt's views once from a detached root: title, description, country
 * code and number inputs, a divider line, and the two buttons.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

/** The phone number prompt: country code and number, back and confirm. */
class PhonePromptBinding(private val rootView: View) : ViewBinding {
    val title: TextView = rootView.findViewById(R.id.title)
    val description: TextView = rootView.findViewById(R.id.description)
    val countryCodeInput: EditText = rootView.findViewById(R.id.countryCodeInput)
    val phoneNumberInput: EditText = rootView.findViewById(R.id.phoneNumberInput)
    val line: View = rootView.findViewById(R.id.line)
    val backButton: Button = rootView.findViewById(R.id.backButton)
    val confirmButton: Button = rootView.findViewById(R.id.confirmButton)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Not attached to anything; whoever shows the prompt adds root, and the root's layout_
         * attributes stay unused without a parent.
         */
        fun inflate(inflater: LayoutInflater): PhonePromptBinding =
            PhonePromptBinding(inflater.inflate(R.layout.phone_prompt, null, false))
    }
}
