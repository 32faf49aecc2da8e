package app.lambdas2

import android.content.Context
import android.widget.FrameLayout
import com.app.tgtg.model.remote.item.StoreInformation

/** A block of the store page that shows one side of the store it is given. */
abstract class StoreItemsBaseView(context: Context, val kind: Int) : FrameLayout(context) {
    var store: StoreInformation? = null

    abstract fun bindStore(store: StoreInformation)
}
