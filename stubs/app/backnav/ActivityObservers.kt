// Stand-in for androidx.activity's ComponentActivity observer bodies (private there), as the app's
// copy of them (app.backnav.LifecycleStopListener) calls them: on destroy, the view models go
// unless the activity is only changing configuration.
package app.backnav

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

object ActivityObservers {
    @JvmStatic
    fun handleLifecycleEvent(activity: ComponentActivity, source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY && !activity.isChangingConfigurations) activity.viewModelStore.clear()
    }
}
