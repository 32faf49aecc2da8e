/*
 * Binds the e-mail access screen: a header and content section, a back button, the address field
 * with its error line, the continue button and a loading view. The caller runs inflate once and
 * attaches getRoot as its content.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R
import com.app.tgtg.customview.TGTGLoadingView
import com.google.android.material.textfield.TextInputEditText

class ActivityEmailAccessBinding(
    private val rootView: View,
    val header: LinearLayout,
    val content: LinearLayout,
    val backButton: Button,
    val emailInput: TextInputEditText,
    val emailError: TextView,
    val continueButton: Button,
    val loadingView: TGTGLoadingView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityEmailAccessBinding {
            // No parent is given, so the root is not attached and keeps no parent layout params.
            // The caller adds it, for example through setContentView.
            val root = inflater.inflate(R.layout.activity_email_access, null, false)
            // The constructor takes the header, content, back button, input, error, continue
            // button and loading view in that sequence. Each id must resolve to the declared type,
            // or construction fails.
            return ActivityEmailAccessBinding(
                root,
                root.findViewById(R.id.header),
                root.findViewById(R.id.content),
                root.findViewById(R.id.backButton),
                root.findViewById(R.id.emailInput),
                root.findViewById(R.id.emailError),
                root.findViewById(R.id.continueButton),
                root.findViewById(R.id.loadingView),
            )
        }
    }
}
