/*
 * Inflates the mobile invite popup, finds its image, title, description and two buttons once
 * inside inflate, and hands them to the constructor, which only holds them.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

class PopupMobileInviteBinding(
    private val rootView: View,
    val inviteImage: ImageView,
    val inviteTitle: TextView,
    val inviteDescription: TextView,
    val primaryButton: Button,
    val secondaryButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PopupMobileInviteBinding {
            // root is the new layout when attachToParent is false, or parent when it is true with
            // a non-null parent, and then the lookups search all of parent.
            val root = inflater.inflate(R.layout.popup_mobile_invite, parent, attachToParent)
            return PopupMobileInviteBinding(
                root,
                root.findViewById(R.id.inviteImage),
                root.findViewById(R.id.inviteTitle),
                root.findViewById(R.id.inviteDescription),
                root.findViewById(R.id.primaryButton),
                root.findViewById(R.id.secondaryButton),
            )
        }
    }
}
