// Stand-in for an unidentified R8-outlined library call under the short name h9.d_2.c, taken as the
// activity's view model factory producer (Hilt's activity factory for viewModels()).
package h9

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

object d_2 {
    @JvmStatic
    fun c(activity: ComponentActivity): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
