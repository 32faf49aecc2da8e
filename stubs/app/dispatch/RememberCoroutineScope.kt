// Stand-in for Coil's ViewSizeResolver size helpers (R8-outlined under the name
// app.dispatch.RememberCoroutineScope), working on the app's copy of the resolver: currentSize is
// the view's size from its layout params or its measured size, less padding when asked, or null
// while it has none yet. Also the R8-outlined group helpers compiled Compose code calls on it:
// nextRememberedValue (close the open group, open the next, read its slot), endLayoutGroups (A.k_2.D)
// and rememberLambda (a remembered click wrapper); remember is rememberCoroutineScope's last step,
// outlined under the same name: the scope wrapped in its holder and stored in the current slot.
package app.dispatch

import android.view.ViewGroup
import app.image.size.Size2
import app.image.size.ViewSizeResolver
import coil.size.Dimension

object RememberCoroutineScope {
    @JvmStatic
    fun remember(scope: kotlinx.coroutines.CoroutineScope, composer: androidx.compose.runtime.Composer): runtime.CoroutineHolder =
        runtime.CoroutineHolder(scope).also { composer.updateRememberedValue(it) }

    @JvmStatic
    fun currentSize(resolver: ViewSizeResolver): Size2? {
        val view = resolver.view
        val params = view.layoutParams
        val width = dimension(params?.width ?: -1, view.width,
            if (resolver.subtractPadding) view.paddingLeft + view.paddingRight else 0) ?: return null
        val height = dimension(params?.height ?: -1, view.height,
            if (resolver.subtractPadding) view.paddingTop + view.paddingBottom else 0) ?: return null
        return Size2(width, height)
    }

    private fun dimension(paramSize: Int, viewSize: Int, paddingSize: Int): Dimension? {
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) return Dimension.Undefined
        val insetParamSize = paramSize - paddingSize
        if (insetParamSize > 0) return Dimension.Pixels(insetParamSize)
        val insetViewSize = viewSize - paddingSize
        if (insetViewSize > 0) return Dimension.Pixels(insetViewSize)
        return null
    }

    @JvmStatic
    fun nextRememberedValue(composer: androidx.compose.runtime.Composer, isNode: Boolean, key: Int): Any? {
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun endLayoutGroups(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        A.k_2.D(composer, first, second, third, fourth)

    @JvmStatic
    fun rememberLambda(kind: Int, action: Function0<*>?, composer: androidx.compose.runtime.Composer): Function0<Unit> =
        support.ComposeSupport.rememberAction(kind, action, composer)
}
