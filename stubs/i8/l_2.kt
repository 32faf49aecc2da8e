// Stand-in for compose ui-viewbinding's AndroidViewBinding (not served) under the short name i8.l_2.b,
// as compiled code calls it: the binding's inflate, modifier, update, the composer, changed flags and
// a default mask. It hands the work to AndroidView, the binding kept in its root's tag.
package i8

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.viewbinding.ViewBinding
import T.compose

object l_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewBinding> b(
        inflate: (LayoutInflater, ViewGroup?, Boolean) -> B, modifier: Modifier, update: (B) -> Unit,
        composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        AndroidView(
            factory = { context ->
                val binding = inflate(LayoutInflater.from(context), FrameLayout(context), false)
                binding.root.apply { tag = binding }
            },
            modifier = modifier,
            update = { view -> update(view.tag as B) },
        )
    }
}
