/*
 * Inflates the e-mail prompt and passes its parts to the caller: the progress animation, the title
 * and subtitle, the address field and its error, the footer, and the skip and next buttons.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.R

/** The post-purchase e-mail prompt (layout email_prompt). */
class EmailPromptBinding(
    private val rootView: View,
    val progressBar: LottieAnimationView,
    val title: TextView,
    val subtitle: TextView,
    val emailInput: EditText,
    val emailError: TextView,
    val footer: LinearLayout,
    val skipButton: Button,
    val nextButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): EmailPromptBinding {
            // The layout is inflated detached, so the caller decides where the root is attached.
            val root = inflater.inflate(R.layout.email_prompt, null, false)
            // Arguments follow the constructor order. The title and subtitle share a type, as do
            // the skip and next buttons, so a swap compiles yet binds the wrong view. Every id
            // must exist, or construction fails.
            return EmailPromptBinding(
                root,
                root.findViewById(R.id.progressBar),
                root.findViewById(R.id.title),
                root.findViewById(R.id.subtitle),
                root.findViewById(R.id.emailInput),
                root.findViewById(R.id.emailError),
                root.findViewById(R.id.footer),
                root.findViewById(R.id.skipButton),
                root.findViewById(R.id.nextButton),
            )
        }
    }
}
