// Stand-in for merged Compose helpers under the readable name material.ComposeHelpers, each the same
// helper R.l0_2 (or Aa.b_2) holds under a short name, which takes the call: stringResource,
// painterResource, dimensionResource (also dp and dimen), iconButton, cardColors, composed,
// updateNode and setNodeValue (Updater.set), invalidApplier, composableLambda; and the runtime's
// mutableStateOf and mutableIntStateOf; collectAsState (= l0_2.K), button (= l0_2.a),
// rememberUpdatedState and Modifier.pointerInput(key, block).
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.CardColors
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.InspectorInfo
import R.l0_2
import T.compose

object ComposeHelpers {
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = l0_2.h1(id, composer)

    @JvmStatic fun painterResource(id: Int, composer: Composer): Painter = l0_2.R0(id, composer)

    @JvmStatic fun dimensionResource(id: Int, composer: Composer): Float = l0_2.X(id, composer)

    @JvmStatic fun dp(id: Int, composer: Composer): Float = l0_2.X(id, composer)

    @JvmStatic fun dimen(id: Int, composer: Composer): Float = l0_2.X(id, composer)

    @JvmStatic
    fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = l0_2.h(onClick, modifier ?: Modifier, enabled, colors, interactionSource, content, composer, changed, mask)

    @JvmStatic fun cardColors(containerColor: Long, composer: Composer, changed: Int): CardColors =
        l0_2.D(containerColor, composer, changed)

    @JvmStatic fun composed(modifier: Modifier, inspectorInfo: InspectorInfo.() -> Unit, factory: Any): Modifier =
        l0_2.P(modifier, inspectorInfo, factory)

    @JvmStatic fun updateNode(composer: Composer, value: Any?, setter: Function2<*, *, *>) = l0_2.a1(composer, value, setter)

    @JvmStatic fun setNodeValue(composer: Composer, value: Any?, setter: Function2<*, *, *>) = l0_2.a1(composer, value, setter)

    @JvmStatic fun invalidApplier(): Unit = l0_2.t0()

    @JvmStatic fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = Aa.b_2.K(composer, key, block)

    @JvmStatic fun <V> mutableStateOf(value: V): MutableState<V> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic fun mutableIntStateOf(value: Int): MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)

    @JvmStatic fun cardColors(containerColor: androidx.compose.ui.graphics.Color, composer: Composer, changed: Int): CardColors =
        composer.compose { androidx.compose.material3.CardDefaults.cardColors(containerColor = containerColor) }

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic fun topAppBarColors(containerColor: Long, composer: Composer): Any =
        composer.compose {
            androidx.compose.material3.TopAppBarDefaults.topAppBarColors(containerColor = androidx.compose.ui.graphics.Color(containerColor.toULong()))
        }

    /** material3's Button with its content (a composable lambda, or a plain RowScope one; mask: bits 2 enabled … at their defaults; a null modifier, shape or colours is the default). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        colors: androidx.compose.material3.ButtonColors?, elevation: Any?, border: Any?, contentPadding: Any?,
        interactionSource: Any?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        // Unlike material3's Button, the elevation, border and interactionSource arguments never
        // reach the call. A set mask bit 4 forces enabled to true.
        androidx.compose.material3.Button(
            { onClick() }, modifier ?: Modifier, enabled = if (mask and 4 != 0) true else enabled,
            shape = shape ?: androidx.compose.material3.ButtonDefaults.shape,
            colors = colors ?: androidx.compose.material3.ButtonDefaults.buttonColors(),
            contentPadding = (contentPadding as? androidx.compose.foundation.layout.PaddingValues)
                ?: androidx.compose.material3.ButtonDefaults.ContentPadding,
        ) {
            val current = androidx.compose.runtime.currentComposer
            if (content is ComposableLambda) content(this, current, 0)
            else (content as Function3<androidx.compose.foundation.layout.RowScope, Composer, Int, Unit>)(this, current, 0)
        }
    }

    @JvmStatic fun <V> collectAsState(flow: kotlinx.coroutines.flow.StateFlow<V>, composer: Composer): androidx.compose.runtime.State<V> = l0_2.K(flow, composer)

    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
        modifier.pointerInput(key, block)

    @JvmStatic fun <V> rememberUpdatedState(value: V, composer: Composer): androidx.compose.runtime.State<V> =
        composer.compose { androidx.compose.runtime.rememberUpdatedState(value) }
}
