package app.ui

import android.view.View

/** A row's click listener as the picker lists set it. */
class ClickListenerWrapper(val listener: View.OnClickListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onClick(v)
    }
}
