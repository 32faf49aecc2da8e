/*
 * Checks the dependency wiring: for every view model class and id in the registry, building that
 * id through the switching provider gives an instance of that class.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WiringTest {
    @Test
    fun everyViewModelKeyBuildsItsOwnClass() {
        val singleton = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as SingletonCImpl
        for ((modelClass, id) in ViewModelComponent.VIEW_MODEL_IDS) {
            // Each id gets a fresh retained component with an empty saved state, so no build
            // shares state with another.
            val retained = ActivityRetainedComponent(singleton)
            retained.savedStateHandle = SavedStateHandle()
            val built = SwitchingProvider<Any>(singleton, retained, id).get()
            assertTrue("id $id built ${built.javaClass.name}", modelClass.isInstance(built))
        }
    }
}
