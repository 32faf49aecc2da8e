package base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import hilt.HiltViewModelFactory

/** A fragment whose own view models come through the app's wiring, as its activity's do. */
abstract class InjectedFragment : Fragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory((requireActivity() as BaseActivity).activityComponent, super.defaultViewModelProviderFactory)
}
