package discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.app.tgtg.R
import com.app.tgtg.model.local.GenericErrors
import databinding.FragmentDiscoverListBinding
import discoverstate.DiscoverState

/** The Discover list of results, page by page, or the error that stands for them. */
class DiscoverListFragment : Fragment() {
    var binding: FragmentDiscoverListBinding? = null
    val discoverState = MutableLiveData(DiscoverState())
    val listViewModel: DiscoverListViewModel by viewModels()
    val adapter = DiscoverListAdapter()
    val footerAdapter = LoadingFooter()

    /** The page of results shown last; 1 starts the list again. */
    var page = 1

    /** The "loading more" footer under the results. */
    class LoadingFooter {
        var loading = false

        fun reset() {
            loading = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDiscoverListBinding(inflater.context)
        binding.recyclerView.adapter = adapter
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun showError(error: GenericErrors) {
        val binding = binding ?: return
        binding.recyclerView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        // The error view wires the error's retry; Discover words its own errors.
        binding.errorView.showError(error)
        when (error) {
            is GenericErrors.NoResultWithDiscoverSearchAndFilters -> binding.errorView.setText(R.string.discover_error_filters)
            is GenericErrors.NoResultWithDiscoverSearch -> binding.errorView.setText(R.string.discover_error_search)
            GenericErrors.NoResultsWithCurrentLocation -> binding.errorView.setText(R.string.discover_error_location)
            else -> Unit
        }
    }
}
