package dialogs

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat

/** An information dialog: a title, a message (with links when [linksClickable]) and one closing button. */
class InfoDialogBuilder(private val activity: Activity) {
    var title: String? = null
    var message: String? = null
    var linksClickable = false

    /** The Lottie file shown above the title. */
    var animationFile: String? = null
    private var buttonText = 0

    fun setTitleRes(res: Int) { title = activity.getString(res) }

    fun setButtonText(res: Int) { buttonText = res }

    fun show() {
        val text = if (linksClickable) HtmlCompat.fromHtml(message.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY) else message
        val dialog = AlertDialog.Builder(activity).setTitle(title).setMessage(text).setPositiveButton(buttonText, null).show()
        if (linksClickable) dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }
}
