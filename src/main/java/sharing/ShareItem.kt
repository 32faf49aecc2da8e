package sharing

import android.graphics.drawable.Drawable

/** An app that can take a share. */
class ShareItem {
    var icon: Drawable? = null
    var label: String? = null
    var packageName: String? = null
}
