package tags

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.item.response.ItemTag
import T.compose

/** The item card's tag label. */
object ItemTagViews {
    @JvmStatic
    fun hasElements(tags: List<ItemTag>?): Boolean = !tags.isNullOrEmpty()

    @JvmStatic
    fun tagLabel(tag: ItemTag, modifier: Modifier, composer: Composer, changed: Int, mask: Int) = composer.compose {
        Text(tag.text, modifier.background(Color(0xFFE0EEEE), RoundedCornerShape(12.dp)).padding(horizontal = 8.dp))
    }
}
