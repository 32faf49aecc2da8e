/*
 * Submits the typed code when the keyboard's done action fires. It shows the loading view and
 * hands the text of emailField, not of the view passed in, to viewModel.verifyCode.
 */
package app.login.email

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.google.android.material.textfield.TextInputEditText

class EmailCodeEditorActionListener(
    val activity: EmailCodeAccessActivity,
    val emailField: TextInputEditText,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val flag: Boolean
        // 6 is the IME "done" action
        if (actionId == 6) {
            activity.binding!!.loadingView.visibility = View.VISIBLE
            val viewModel = activity.viewModel
            val code = emailField.text.toString()
            viewModel.verifyCode(code)
            flag = true
        } else {
            flag = false
        }
        // Returning true consumes the action. Any other action id returns false and is left to the
        // default handling.
        return flag
    }
}
