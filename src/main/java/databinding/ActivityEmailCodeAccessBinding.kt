/*
 * Binds the screen where a code is typed in. Around the code field sit a Lottie animation, an
 * error icon and text, a progress bar, hint and clear buttons, and a full loading view. inflate
 * builds the whole tree without a parent and resolves all eleven child views at once, so later
 * code reads fields instead of searching the tree again.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.R
import com.app.tgtg.customview.TGTGLoadingView
import com.google.android.material.textfield.TextInputEditText

class ActivityEmailCodeAccessBinding(
    private val rootView: View,
    val header: LinearLayout,
    val content: LinearLayout,
    val backButton: Button,
    val animationView: LottieAnimationView,
    val codeInput: TextInputEditText,
    val errorIcon: ImageView,
    val errorText: TextView,
    val progressIndicator: ProgressBar,
    val hintButton: Button,
    val clearButton: Button,
    val loadingView: TGTGLoadingView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityEmailCodeAccessBinding {
            // The tree is inflated detached: the root has no parent, so the caller must attach it.
            val root = inflater.inflate(R.layout.activity_email_code_access, null, false)
            // Arguments must match the constructor order. Swapping two views of the same type,
            // such as hintButton and clearButton, would compile but wire up the wrong buttons.
            return ActivityEmailCodeAccessBinding(
                root,
                root.findViewById(R.id.header),
                root.findViewById(R.id.content),
                root.findViewById(R.id.backButton),
                root.findViewById(R.id.animationView),
                root.findViewById(R.id.codeInput),
                root.findViewById(R.id.errorIcon),
                root.findViewById(R.id.errorText),
                root.findViewById(R.id.progressIndicator),
                root.findViewById(R.id.hintButton),
                root.findViewById(R.id.clearButton),
                root.findViewById(R.id.loadingView),
            )
        }
    }
}
