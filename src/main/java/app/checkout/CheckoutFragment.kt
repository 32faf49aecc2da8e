/*
 * Shows the checkout as a bottom sheet whose content is a Compose navigation host. The host's
 * controller is stored in navController, where the action classes reach it. The view model comes
 * from a Hilt factory built on the host activity's component. When the view model publishes a paid
 * order, the sheet starts the post-purchase activity with the order's details and then closes.
 * newInstance and newInstanceWithReturnUrl put the item into the arguments as JSON, along with the
 * source and return URL.
 */
package app.checkout

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.compose2.AlertDialogBuilder
import base.BaseActivity
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import hilt.HiltViewModelFactory
import kotlinx.serialization.json.Json
import orders.CheckoutViewModel

/**
 * The checkout sheet: hosts the checkout flow's navigation graph (CheckoutNavBuilder) for the item
 * given in its arguments.
 */
open class CheckoutFragment : BottomSheetDialogFragment() {
    /**
     * Created through defaultViewModelProviderFactory below, so the first access needs an attached
     * activity.
     */
    val viewModel: CheckoutViewModel by viewModels()
    /**
     * Stays null until setContent first composes and is set again on every recomposition, so
     * callers use safe calls and do nothing before then.
     */
    var navController: NavHostController? = null
    /**
     * Null while there is no dialog or when the dialog is not a BottomSheetDialog.
     */
    val bottomSheetBehavior: BottomSheetBehavior<*>?
        get() = (dialog as? BottomSheetDialog)?.behavior

    /**
     * The host activity must be a BaseActivity or the cast throws; the Hilt factory wraps the
     * default factory it would otherwise use.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory((requireActivity() as BaseActivity).activityComponent, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // rememberNavController keeps the same controller across recompositions, so the
                // stored reference stays valid.
                val controller = rememberNavController()
                navController = controller
                // The failure step takes the error as it opens, so the screens that send it there don't send it again.
                remember(controller) {
                    // Wrapped in remember(controller) so the listener is added once per controller
                    // rather than on each recomposition, which would call errorShown several times
                    // per visit.
                    controller.addOnDestinationChangedListener { _, destination, _ ->
                        if (destination.route == CheckoutRoute.ERROR_VIEW.route) viewModel.errorShown()
                    }
                }
                // The back stack is collected as state, so the builder sees each navigation
                // change.
                val navState = controller.currentBackStack.collectAsState()
                val stateHolder = remember { mutableStateOf(false) }
                // The start route "checkout_flow" is not one of CheckoutRoute's values and must
                // match a graph route that CheckoutNavBuilder declares.
                NavHost(controller, "checkout_flow", builder = CheckoutNavBuilder(this@CheckoutFragment, navState, stateHolder, 0))
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A paid order closes the sheet and starts the post-purchase steps with what was bought.
        viewModel.order.observe(viewLifecycleOwner) { order ->
            if (order != null) {
                // Read when the order arrives; with no current item both type flags below are
                // false.
                val itemType = viewModel.currentItem()?.itemType
                // For a MAGICBAG item, for example, IS_MANUFACTURER is false and IS_SURPRISE_BAG
                // true. IS_DONATION is true if either the view model or the order marks it.
                startActivity(
                    Intent(requireContext(), PostPurchaseActivity::class.java).putExtra("ITEM_ID", order.itemId)
                        .putExtra("IS_MANUFACTURER", itemType == ItemType.MANUFACTURER).putExtra("IS_SURPRISE_BAG", itemType == ItemType.MAGICBAG)
                        .putExtra("IS_DONATION", viewModel.isDonation || order.isCharity).putExtra("QUANTITY", order.quantity)
                        .putExtra("PAYMENT_SESSION_ID", order.orderId.value)
                )
                // The state-loss variant does not throw if the order arrives after the fragment's
                // state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    /** Closes the sheet. */
    fun hide() {
        dismissAllowingStateLoss()
    }

    fun onLinkClicked(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    fun logError(message: String) {
        Log.e("Checkout", message)
    }

    fun showMessage(title: Int, message: Int) {
        // requireActivity throws if the fragment is no longer attached.
        AlertDialogBuilder(requireActivity()).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(android.R.string.ok)
        }.show()
    }

    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /**
         * Same as newInstanceWithReturnUrl with a null return URL, so the RETURN_URL key is
         * present but holds null.
         */
        fun newInstance(item: BasicItem, source: String?, listener: Any?): CheckoutFragment =
            newInstanceWithReturnUrl(item, source, null, listener)

        fun newInstanceWithReturnUrl(item: BasicItem, source: String?, returnUrl: String?, listener: Any?): CheckoutFragment =
            CheckoutFragment().apply {
                // The item is serialized with BasicItem's own serializer; null source or return
                // URL values are still stored under their keys.
                arguments = bundleOf(
                    "ITEM" to json.encodeToString(BasicItem.serializer(), item),
                    "SOURCE" to source,
                    "RETURN_URL" to returnUrl,
                )
            }
    }
}
