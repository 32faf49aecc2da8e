package databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/** A closable banner over a screen. */
class BannerBinding(val banner: View) : ViewBinding {
    override fun getRoot(): View = banner
}
