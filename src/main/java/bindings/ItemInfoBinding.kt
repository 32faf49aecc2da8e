package bindings

import android.view.View
import androidx.viewbinding.ViewBinding

/** A card binding with an info view, which opens a popup about the item. */
interface ItemInfoBinding : ViewBinding {
    val info: View
}
