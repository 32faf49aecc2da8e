/*
 * Shows a list as plain text rows in a RecyclerView whose layout manager is given the fragment
 * itself. The view model holds the loading flag, the paging counter and the story-card flag, which
 * outlive the view. onCreateView builds the view and the binding before calling setupAdapter.
 * showItems caches the items and replaces the adapter's contents, and onFirstItemsLaidOut turns
 * loading off.
 */
package manufacturers

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerLayoutManager
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The manufacturers tab: a list of items, or one item's details over the cached list.
 */
class FragmentManufacturer : Fragment() {
    var binding: Binding? = null
    val viewModel: ManufacturerViewModel by viewModels()
    var adapter: ItemsAdapter? = null
    var isShowingDetails = false
    var cachedItems: List<Any>? = null
    var listState: Parcelable? = null
    var pendingFirstLayout = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutManager = ManufacturerLayoutManager(this)
        val binding = Binding(recyclerView)
        this.binding = binding
        // This must come after the binding is assigned; setupAdapter returns without creating an
        // adapter when there is no binding.
        setupAdapter()
        return recyclerView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the binding cleared, setupAdapter does nothing until the next onCreateView.
        binding = null
    }

    fun setupAdapter() {
        val binding = binding ?: return
        adapter = ItemsAdapter().also { binding.recyclerView.adapter = it }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showItems(items: List<Any>) {
        // The list is cached even when there is no adapter yet; the adapter?. calls below then do
        // nothing.
        cachedItems = items
        // Clear then addAll copies the items into the adapter's own list. The adapter never shares
        // the caller's list, while cachedItems keeps the caller's reference.
        adapter?.items?.apply { clear(); addAll(items) }
        // A full refresh, because the whole list was replaced.
        adapter?.notifyDataSetChanged()
    }

    fun onFirstItemsLaidOut() {
        viewModel.loadingState.update(false)
    }

    fun updateStoryCard(show: Boolean) {
        viewModel.showStoryCard = show
    }

    class Binding(val recyclerView: RecyclerView)

    class ItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: MutableList<Any>? = ArrayList()

        /**
         * A null list counts as zero rows, so nothing gets bound.
         */
        override fun getItemCount() = items?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items!![position].toString()
        }
    }
}

class ManufacturerViewModel : ViewModel() {
    class Paging {
        var lastLoaded = 0L
    }

    class LoadingState {
        val loading = MutableStateFlow(false)

        /**
         * As a StateFlow, setting an equal value again does not notify collectors.
         */
        fun update(isLoading: Boolean) {
            loading.value = isLoading
        }
    }

    val paging = Paging()
    val loadingState = LoadingState()
    var showStoryCard = false
}
