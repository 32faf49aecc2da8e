// Stand-in for Hilt's HiltViewModelFactory: builds the app's view models from the hand-written
// components, each with a SavedStateHandle of its own; others go to the delegate.
package hilt

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.ActivityRetainedComponent
import app.di.AppComponent
import app.di.SingletonCImpl
import dagger.hilt.internal.GeneratedComponentManager

class HiltViewModelFactory(
    private val activityComponent: AppComponent,
    private val delegateFactory: ViewModelProvider.Factory,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val retained = ActivityRetainedComponent(activityComponent.singletonComponent)
        retained.savedStateHandle = extras.createSavedStateHandle()
        @Suppress("UNCHECKED_CAST")
        return activityComponent.createViewModel(modelClass, retained) as T? ?: delegateFactory.create(modelClass, extras)
    }

    companion object {
        @JvmStatic
        fun createInternal(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): HiltViewModelFactory {
            val singleton = (activity.application as GeneratedComponentManager<*>).generatedComponent() as SingletonCImpl
            return HiltViewModelFactory(AppComponent(singleton, ActivityRetainedComponent(singleton), activity), delegateFactory)
        }
    }
}
