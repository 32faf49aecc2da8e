package databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.app.tgtg.customview.TGTGLoadingView

/**
 * The compiled bindings of two layouts under one name, told apart by the kind: the store page's
 * item block (loading view, the items' grid and its title; kind 7) and a page with an image, two
 * texts and one button (the store thanks page; kind 6).
 */
class StoreItemsBinding private constructor(private val rootView: View, val kind: Int) : ViewBinding {
    lateinit var loadingView: TGTGLoadingView
    lateinit var container: RelativeLayout
    lateinit var recyclerView: View
    lateinit var title: View
    lateinit var actionButton: Button
    lateinit var image: ImageView
    lateinit var subtitle: TextView

    constructor(rootView: RelativeLayout, loadingView: TGTGLoadingView, container: RelativeLayout, recyclerView: View, title: View, kind: Int) :
        this(rootView, kind) {
        this.loadingView = loadingView
        this.container = container
        this.recyclerView = recyclerView
        this.title = title
    }

    constructor(rootView: ConstraintLayout, actionButton: Button, image: ImageView, title: TextView, subtitle: TextView, kind: Int) :
        this(rootView, kind) {
        this.actionButton = actionButton
        this.image = image
        this.title = title
        this.subtitle = subtitle
    }

    override fun getRoot(): View = rootView
}
