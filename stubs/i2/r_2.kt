// Stand-in for Navigation's NavController.navigate(route, navOptions, navigatorExtras) with its
// default mask, under the short name i2.r_2.n (compiled code passes the mask by hand).
package i2

import androidx.navigation.NavController
import androidx.navigation.NavOptions

object r_2 {
    @JvmStatic
    fun n(controller: NavController, route: String, navOptions: NavOptions?, defaults: Int) {
        controller.navigate(route, if (defaults and 2 != 0) null else navOptions)
    }
}
