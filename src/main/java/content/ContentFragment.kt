package content

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

/** A page shown in a navigation graph; back pops the graph (NavigationAction kind 9). */
class ContentFragment : Fragment() {
    companion object {
        /** Back within the graph: its previous page, or, on its first page, leaves the activity. */
        fun setupNavigation(navController: NavController, activity: FragmentActivity) {
            if (!navController.popBackStack()) activity.finish()
        }
    }
}
