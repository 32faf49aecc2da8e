// Stand-in: material3's ButtonDefaults under the readable name layout.ButtonStyles (content padding,
// colours with the container packed).
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import T.compose

object ButtonStyles {
    @JvmField val contentPadding: PaddingValues = ButtonDefaults.ContentPadding

    @JvmStatic fun buttonColors(containerColor: Long, composer: Composer): ButtonColors =
        composer.compose { ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong())) }
}
