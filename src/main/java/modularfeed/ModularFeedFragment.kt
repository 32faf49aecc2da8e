package modularfeed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.tgtg.model.remote.item.response.ModularFeedAction
import databinding.DiscoverBucketBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A feed of rows from a feed page's url; an action's row opens another page, and back returns to
 * the first ([rootUrl]) with the list where it was.
 */
class ModularFeedFragment : Fragment() {
    var binding: DiscoverBucketBinding? = null
    val selectedFilters = mutableMapOf<String, String>()
    var rootUrl: String? = null
    var currentUrl: String? = null
    var savedListState: Parcelable? = null
    var restoreOnBack = false
    var isNavigating = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        binding = DiscoverBucketBinding(list)
        return list
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Opens the action's feed page. */
    fun openAction(actionData: ModularFeedAction.ActionData) {
        currentUrl = actionData.url
        isNavigating = false
    }
}
