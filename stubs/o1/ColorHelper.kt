// Stand-in for androidx.core's ResourcesCompat.getColor under the name o1.ColorHelper, as the app
// calls it without a theme.
package o1

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

object ColorHelper {
    @JvmStatic
    fun getColor(resources: Resources, id: Int): Int = ResourcesCompat.getColor(resources, id, null)
}
