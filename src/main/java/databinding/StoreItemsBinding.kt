package databinding

import android.view.View
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.app.tgtg.customview.TGTGLoadingView

/** The store page's item block: loading view, the items' grid and its title. */
class StoreItemsBinding(
    private val rootView: RelativeLayout,
    val loadingView: TGTGLoadingView,
    val container: RelativeLayout,
    val recyclerView: View,
    val title: View,
    val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
