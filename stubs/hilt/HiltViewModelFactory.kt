// Stand-in for Hilt's HiltViewModelFactory: builds the view models that the app's hand-written
// ViewModelComponent knows, each with a SavedStateHandle of its own; others go to the delegate.
package hilt

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.ActivityRetainedComponent
import app.di.AppComponent
import app.di.SingletonCImpl
import app.di.ViewModelComponent
import dagger.hilt.internal.GeneratedComponentManager

class HiltViewModelFactory(
    private val activityComponent: AppComponent,
    private val delegateFactory: ViewModelProvider.Factory,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val singleton = activityComponent.singletonComponent
        // Each call builds a fresh retained component holding this view model's SavedStateHandle,
        // unlike Hilt, which keeps one ActivityRetainedComponent per activity across configuration
        // changes.
        val retained = ActivityRetainedComponent(singleton)
        retained.savedStateHandle = extras.createSavedStateHandle()
        val provider = ViewModelComponent(singleton, retained, activityComponent).viewModelProvider(modelClass)
            ?: return delegateFactory.create(modelClass, extras)
        return provider.get()
    }

    companion object {
        @JvmStatic
        fun createInternal(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): HiltViewModelFactory {
            val singleton = (activity.application as GeneratedComponentManager<*>).generatedComponent() as SingletonCImpl
            return HiltViewModelFactory(AppComponent(singleton, ActivityRetainedComponent(singleton), activity), delegateFactory)
        }
    }
}
