/*
 * Loads a store through StoreViewModel and rebuilds a plain vertical list of text rows and a
 * button each time the items LiveData emits. The view model comes from a Hilt factory built on the
 * hosting activity's component.
 */
package app.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.di.ItemNavigator
import com.app.tgtg.R
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import hilt.HiltViewModelFactory
import store.StoreViewModel

/**
 * A store's preview sheet, opened with the store's id ("storeId") from a list: the store, its
 * items' names, and a way on to the store's page.
 */
class StorePreviewFragment : BottomSheetDialogFragment() {
    val viewModel: StoreViewModel by viewModels()

    /**
     * The cast throws if the sheet is hosted by an activity that is not a BaseActivity.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory((requireActivity() as BaseActivity).activityComponent, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.items.observe(viewLifecycleOwner) { items ->
            val store = items.firstOrNull()?.store ?: return@observe
            // An empty list has already returned above, leaving the sheet as it was, because the
            // store is read from the first item.
            val rows = view as ViewGroup
            // Each emission rebuilds the rows from scratch, so repeated loads don't stack
            // duplicate rows.
            rows.removeAllViews()
            rows.addView(TextView(requireContext()).apply { text = store.storeNameAndBranch })
            for (item in items) rows.addView(TextView(requireContext()).apply { text = item.information.name })
            // The store's own page, with everything about it.
            rows.addView(Button(requireContext()).apply {
                setText(R.string.store_preview_open)
                setOnClickListener { ItemNavigator.showStore(requireActivity(), store.storeId, store, null, null, null, 0) }
            })
        }
        // A missing storeId becomes an empty id rather than null, but requireArguments still
        // throws if no arguments bundle was set.
        viewModel.loadStore(requireArguments().getString("storeId").orEmpty())
    }
}
