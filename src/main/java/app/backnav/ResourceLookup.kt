package app.backnav

import android.content.res.Resources
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import com.app.tgtg.R

/**
 * index picks the lookup. 0 takes Resources and gives a Boolean; 1 gives the parent View or null;
 * any other value gives the tagged OnBackPressedDispatcherOwner or null. Mask 48 keeps the night bits, 32
 * meaning night.
 */
class ResourceLookup(val index: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (index) {
            0 -> {
                // True when the night-mode bits of the configuration say "night"
                val resources = o as Resources
                (resources.configuration.uiMode and 48) == 32
            }
            1 -> {
                val parent = (o as View).parent
                parent as? View
            }
            else -> {
                val view = o as View
                view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner
            }
        }
    }

    companion object {
        @JvmField
        val DARK_MODE = ResourceLookup(0)

        @JvmField
        val PARENT_VIEW = ResourceLookup(1)

        @JvmField
        val TAGGED_VIEW = ResourceLookup(2)
    }
}
