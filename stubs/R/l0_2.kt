// Stand-in for merged Compose helpers under the short name R.l0_2, with the members the app calls,
// each handing on to the library: f Font(resId, weight); t0 invalidApplier; a1 Updater.set; X
// dimensionResource (in dp); R0 painterResource; h1 stringResource; S0 pluralStringResource; h
// material3 IconButton (default mask: bit 2 enabled, 3 colors, 4 interactionSource); P composed; D
// CardDefaults.cardColors(containerColor); E CardDefaults.cardElevation(defaultElevation in dp); P0
// mutableStateOf(value); K StateFlow.collectAsState(); a material3 Button (default mask: bit 2
// enabled, 3 shape, 4 colors, 5 elevation, 6 border, 7 contentPadding, 8 interactionSource; its
// onClick a Function0 in Kotlin's or in Java's spelling).
package R

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.unit.dp
import I0.color
import T.compose
import T.composable

/**
 * Each member passes its arguments on to the library call the header names, those taking a
 * composer through T.compose; none reads its changed flags, which the library's compiled
 * composables use to skip work whose inputs have not changed.
 */
object l0_2 {
    @JvmStatic
    fun f(resId: Int, weight: N0.FontWeight): ResourceFont = Font(resId, weight.weight) as ResourceFont

    @JvmStatic
    fun t0(): Unit = throw IllegalStateException("Invalid applier")

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a1(composer: Composer, value: Any?, setter: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Any?.(Any?) -> Unit)
        }
    }

    @JvmStatic
    fun X(id: Int, composer: Composer): Float = composer.compose { dimensionResource(id).value }

    @JvmStatic
    fun R0(id: Int, composer: Composer): Painter = composer.compose { painterResource(id) }

    @JvmStatic
    fun h1(id: Int, composer: Composer): String = composer.compose { stringResource(id) }

    @JvmStatic
    fun S0(id: Int, count: Int, args: Array<Any>, composer: Composer): String =
        composer.compose { pluralStringResource(id, count, *args) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(
        onClick: Function0<*>, modifier: Modifier, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        // Mask bit 1 is not read here, so the modifier is used as passed, where the library would
        // take Modifier when that bit is set.
        IconButton(
            onClick = { onClick() },
            modifier = modifier,
            enabled = if (mask and 4 != 0) true else enabled,
            colors = if (mask and 8 != 0 || colors == null) IconButtonDefaults.iconButtonColors() else colors,
            interactionSource = if (mask and 16 != 0) null else interactionSource,
            content = content as @Composable () -> Unit,
        )
    }

    @JvmStatic
    fun <V> P0(value: V): androidx.compose.runtime.MutableState<V> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun <V> K(flow: StateFlow<V>, composer: Composer): State<V> = composer.compose { flow.collectAsState() }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        onClick: Function<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        fun default(bit: Int) = mask and (1 shl bit) != 0
        Button(
            onClick = { (onClick as () -> Any?)() },
            modifier = modifier ?: Modifier,
            enabled = if (default(2)) true else enabled,
            shape = if (default(3) || shape == null) ButtonDefaults.shape else shape,
            colors = if (default(4) || colors == null) ButtonDefaults.buttonColors() else colors,
            elevation = if (default(5)) ButtonDefaults.buttonElevation() else elevation,
            border = if (default(6)) null else border,
            contentPadding = if (default(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            interactionSource = if (default(8)) null else interactionSource,
            content = composable<@Composable androidx.compose.foundation.layout.RowScope.() -> Unit>(content),
        )
    }

    @JvmStatic
    fun D(containerColor: Long, composer: Composer, changed: Int): CardColors =
        composer.compose { CardDefaults.cardColors(containerColor = color(containerColor)) }

    /**
     * The mask is ignored here, so the given elevation is always used, where the library would
     * take its default elevation when bit 0 is set.
     */
    @JvmStatic
    fun E(defaultElevation: Int, composer: Composer, mask: Int): CardElevation =
        composer.compose { CardDefaults.cardElevation(defaultElevation = defaultElevation.dp) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun P(modifier: Modifier, inspectorInfo: InspectorInfo.() -> Unit, factory: Any): Modifier =
        modifier.composed(inspectorInfo, factory as @Composable Modifier.() -> Modifier)
}
