/*
 * Inflates the hidden stores screen and binds its views. The list gets its layout manager here, so
 * callers only need to set an adapter.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R
import com.app.tgtg.customview.TGTGLoadingView

/** The unlock-code field and its button, the unlocked stores' list (or a line saying there are none) and the loading indicator. */
class HiddenStoresBinding(
    private val rootView: View,
    val searchInput: EditText,
    val unlockButton: Button,
    val emptyText: TextView,
    val recyclerView: RecyclerView,
    val loadingView: TGTGLoadingView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * JvmStatic lets Java call HiddenStoresBinding.inflate directly without going through
         * Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): HiddenStoresBinding {
            val root = inflater.inflate(R.layout.activity_hidden_stores, null, false)
            // A vertical LinearLayoutManager built from the inflater's context is attached before
            // the binding exists.
            val list = root.findViewById<RecyclerView>(R.id.recyclerView).apply { layoutManager = LinearLayoutManager(inflater.context) }
            // Arguments follow the constructor order, and the list passed in is the one already
            // set up on the line above.
            return HiddenStoresBinding(root, root.findViewById(R.id.searchInput), root.findViewById(R.id.unlockButton), root.findViewById(R.id.emptyText), list, root.findViewById(R.id.loadingView))
        }
    }
}
