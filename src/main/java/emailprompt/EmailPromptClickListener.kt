/*
 * Handles three fragment events, chosen by kind. Kind 0 checks the typed address, then either
 * shows an error or submits the address through the view model with the shared session id. Kind 1
 * clears the shared loading state. Any other kind hides the email error when the text changes.
 */
package emailprompt

import android.text.Editable
import android.view.View
import app.dispatch2.DispatchFunction
import app.model.ImageLoader
import app.ui.lambdas.ViewLambdaDispatcher
import databinding.EmailPromptBinding
import com.app.tgtg.activities.postpurchase.email.EmailPromptFragment
import listeners.ClickListener
import purchase.PostPurchaseViewModel

class EmailPromptClickListener(
    val fragment: EmailPromptFragment,
    val kind: Int
) : ClickListener {
    override fun onEvent(param: Any?) {
        when (kind) {
            0 -> {
                val view: View = param as View
                // binding!! throws once the fragment's view is gone, so these events are only safe
                // while the view exists.
                val inputBinding: EmailPromptBinding = fragment.binding!!
                val text: Editable? = inputBinding.emailInput.text
                // Null text becomes "", so it takes the error path below.
                val s: String = text?.toString() ?: ""
                // For example, "" or any string that isInvalidEmail rejects sets the error
                // message, shows it and skips submission.
                if (s.isEmpty() || ImageLoader.isInvalidEmail(s)) {
                    val messageBinding: EmailPromptBinding = fragment.binding!!
                    messageBinding.emailError.text = fragment.getString(2132019016)
                    val visibilityBinding: EmailPromptBinding = fragment.binding!!
                    visibilityBinding.emailError.visibility = View.VISIBLE
                } else {
                    val messageBinding: EmailPromptBinding = fragment.binding!!
                    // Hides any earlier error before the request starts, so an old message does
                    // not stay on screen while the request runs.
                    messageBinding.emailError.visibility = View.GONE
                    (fragment.viewModel as EmailPromptViewModel).submitEmail(
                        s,
                        (fragment.sharedViewModel as PostPurchaseViewModel).currentSessionId(),
                        DispatchFunction(fragment, 23),
                        ViewLambdaDispatcher(fragment, 27)
                    )
                }
                return
            }
            1 -> {
                val view: View = param as View
                (fragment.sharedViewModel as PostPurchaseViewModel).setLoading(false)
                return
            }
            else -> {
                // The argument must be an Editable, but its contents are not used; any edit simply
                // hides the error.
                val editable: Editable = param as Editable
                val inputBinding: EmailPromptBinding = fragment.binding!!
                inputBinding.emailError.visibility = View.GONE
                return
            }
        }
    }
}
