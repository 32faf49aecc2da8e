package recommend

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.app.tgtg.R
import hilt.HiltViewModelFactory
import stores.StoreSuggestionViewModel

/**
 * A page of the store screens: its layout, the screen's toolbar, and the suggestion view model the
 * pages share.
 */
abstract class RecommendStoreBaseFragment(layoutId: Int) : Fragment(layoutId) {

    /** The screen's toolbar: its title and the bar itself. */
    class ToolBar(val title: TextView, val container: LinearLayout)

    lateinit var toolBar: ToolBar

    /** Whether the toolbar is known yet (pages check before setting its title). */
    fun hasToolBar(): Boolean = this::toolBar.isInitialized

    private val sharedViewModel: StoreSuggestionViewModel by activityViewModels()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory((requireActivity() as BaseActivity).activityComponent, super.defaultViewModelProviderFactory)

    fun requireSharedViewModel(): StoreSuggestionViewModel = sharedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        toolBar = ToolBar(activity.findViewById(R.id.toolbarTitle), activity.findViewById(R.id.toolbarContainer))
    }
}
