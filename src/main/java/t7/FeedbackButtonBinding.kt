package t7

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

/** A feedback smiley button: its frame and its smiley. */
class FeedbackButtonBinding(private val rootView: View, val layout: LinearLayout, val smiley: ImageView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): FeedbackButtonBinding {
            val root = inflater.inflate(R.layout.feedback_button, parent, false)
            if (attachToParent) parent.addView(root)
            return FeedbackButtonBinding(root, root.findViewById(R.id.layout), root.findViewById(R.id.smiley))
        }
    }
}
