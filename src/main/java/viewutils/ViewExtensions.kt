package viewutils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

object ViewExtensions {
    /** The page an item opens on: a manufacturer's item its own, any other the item page. */
    fun itemActivityClass(item: com.app.tgtg.model.remote.item.response.BasicItem): Class<out android.app.Activity> =
        if (item.itemType == com.app.tgtg.model.remote.item.response.ItemType.MANUFACTURER) {
            com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity::class.java
        } else {
            com.app.tgtg.activities.itemview.ItemViewActivity::class.java
        }

    /** The body resource formatted with its arguments, with [linkText] underlined where it stands. */
    fun buildStyledText(bodyRes: Int, args: Array<Any>, context: Context, linkText: String): Spanned {
        val text = SpannableString(context.getString(bodyRes, *args))
        val start = text.indexOf(linkText)
        if (start >= 0) text.setSpan(UnderlineSpan(), start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    /** Shows the text; its links take taps. The mask tells which of the later arguments are left out. */
    fun setStyledText(view: TextView, text: Spanned, onLinkClick: (() -> Unit)?, mask: Int) {
        view.text = text
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
