// Stand-in for Compose foundation's internal SelectionHandle (g): a round handle at its position;
// and (r) its internal animateTo of an anchored-draggable state (C.G_2) from the last velocity.
package Pc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

object I_2 {
    /** Animates state to target's anchor with its spec, starting at velocity, then makes target current. */
    suspend fun r(state: C.G_2<*>, target: Any?, velocity: Float) {
        val to = state.d().c(target)
        if (!to.isNaN()) {
            val from = state.h.h().takeUnless { it.isNaN() } ?: to
            androidx.compose.animation.core.animate(from, to, velocity, state.animationSpec) { value, speed ->
                state.h.i(value)
                state.i.i(speed)
            }
        }
        state.h(target)
    }

    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun g(position: () -> androidx.compose.ui.geometry.Offset?, isStartHandle: Boolean, direction: ResolvedTextDirection, handlesCrossed: Boolean, modifier: Modifier) {
        val at = position() ?: return
        Box(modifier.offset { IntOffset(at.x.toInt(), at.y.toInt()) }.size(20.dp).background(Color(0xFF00816A), CircleShape))
    }
}
