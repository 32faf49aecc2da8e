/*
 * Hosts the Orders tab in a ComposeView whose LazyColumn gets its items from OrderListInteraction.
 * OrderListInteraction is fed the view model's title and its upcoming, past and cancelled lists. A
 * tap on an order goes to an OrderActionHandler bound to this fragment. A second handler, bound to
 * the view model, is attached to the view's lifecycle and receives each of its events.
 */
package app.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.discover.BaseTabFragment
import app.model.TabSection
import app.order.ui.OrderActionHandler
import app.order.ui.OrderListInteraction
import app.order.viewmodel.OrderViewModel

/** The Orders tab: the user's upcoming, past and cancelled orders; an order opens its screen. */
class OrdersFragment : BaseTabFragment() {
    override val section: TabSection
        get() = TabSection.DEFAULT

    /**
     * viewModels() scopes the view model to the fragment, so it survives when the view is
     * recreated.
     */
    val viewModel: OrderViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val open = OrderActionHandler(this, 2)
        // A fresh empty state list and an empty lambda fill the two slots this tab leaves unused.
        val content = OrderListInteraction(
            viewModel.titleText, viewModel.upcoming, viewModel, requireActivity(), viewModel.past,
            mutableStateOf(emptyList()), { open(it, false) }, viewModel.cancelled, {},
        )
        val refresh = OrderActionHandler(viewModel, 0)
        // viewLifecycleOwnerLiveData emits the owner once the view exists. The observer skips null
        // owners and removes itself after the first real one, so each call to onCreateView
        // attaches exactly one lifecycle observer.
        viewLifecycleOwnerLiveData.observe(this, object : Observer<LifecycleOwner?> {
            override fun onChanged(value: LifecycleOwner?) {
                val owner = value ?: return
                owner.lifecycle.addObserver(LifecycleEventObserver { source, event -> refresh(source, event) })
                viewLifecycleOwnerLiveData.removeObserver(this)
            }
        })
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view's lifecycle rather than the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { LazyColumn(content = content) }
        }
    }
}
