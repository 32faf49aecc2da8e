// Stand-in for an R8-merged runnable of androidx.fragment's FragmentManager, under the name the
// app's copy of the fragment manager's back callback uses; [kind] 11 tells the back stack listeners
// that the back gesture was cancelled.
package app.backnav

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.backStackChangeListeners

class CommitRunnable(private val fragmentManager: FragmentManager, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 11) fragmentManager.backStackChangeListeners.forEach { it.onBackStackChangeCancelled() }
    }
}
