// Stand-in for androidx.fragment's FragmentManager.findFragment(view) under the name fragments.FragmentFinder.
package fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentFinder {
    fun find(view: View): Fragment = FragmentManager.findFragment(view)
}
