/*
 * Inflates the login layout and exposes its logo, its title and three sign-in buttons: one for
 * Google, one for Facebook and one for e-mail.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

class ActivityLoginBinding(
    private val rootView: View,
    val ivLogo: ImageView,
    val tvTitle: TextView,
    val btnGoogle: Button,
    val btnFacebook: Button,
    val btnEmail: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityLoginBinding {
            // There is no parent and no attaching, so the caller must set the root as the activity
            // content.
            val root = inflater.inflate(R.layout.activity_login, null, false)
            // Arguments follow the constructor order. The three buttons share a type, so swapping
            // them compiles but sends taps to the wrong handler.
            return ActivityLoginBinding(
                root,
                root.findViewById(R.id.ivLogo),
                root.findViewById(R.id.tvTitle),
                root.findViewById(R.id.btnGoogle),
                root.findViewById(R.id.btnFacebook),
                root.findViewById(R.id.btnEmail),
            )
        }
    }
}
