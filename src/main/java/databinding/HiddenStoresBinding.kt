package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The unlocked stores' list and its loading indicator. */
class HiddenStoresBinding(val root: FrameLayout, val recyclerView: RecyclerView, val loadingView: View) {
    /** The field a store's unlock code is typed in. */
    val searchInput = EditText(root.context)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): HiddenStoresBinding {
            val context = inflater.context
            val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
            val loading = ProgressBar(context).apply { visibility = View.GONE }
            val root = FrameLayout(context).apply {
                addView(list)
                addView(loading)
            }
            return HiddenStoresBinding(root, list, loading)
        }
    }
}
