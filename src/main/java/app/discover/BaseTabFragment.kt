package app.discover

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.model.TabSection
import base.BaseActivity
import hilt.HiltViewModelFactory

/**
 * A screen of one of the main tabs. Its view models come through the app's wiring, as its
 * activity's do.
 */
abstract class BaseTabFragment : Fragment() {
    abstract val section: TabSection

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory((requireActivity() as BaseActivity).activityComponent, super.defaultViewModelProviderFactory)
}
