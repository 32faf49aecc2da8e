/*
 * Wraps a modifier in a clickable one bound to a single item. invoke casts its untyped arguments
 * and hands them to createModifier. createModifier takes the value remembered in the composer, or
 * a new interaction source when that value is the empty sentinel, and attaches a ClickItemAction
 * built from onClick, item and variant. The two variant branches differ only in the variant number
 * passed on.
 */
package app.map

import androidx.compose.ui.Modifier
import T.*
import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * Composed modifier factory that makes a modifier clickable for the given item.
 */
internal class ClickableItemLambda(
    val onClick: (BasicItem) -> Unit,
    val item: BasicItem,
    val variant: Int
) : Gc.n_2<Any?, Any?, Any?, Any?> {

    fun createModifier(modifier: Modifier, composer: T.n_2): Modifier {
        // Only when the remembered value is identical to this sentinel is A.k_2.m called for a
        // fresh interaction source.
        val empty = T.m_2.a
        when (variant) {
            0 -> {
                val composerImpl = composer as T.s_2
                val remembered = s2.r_2.m(composerImpl, 1587470550, 989922041)
                val interactionSource = (if (remembered === empty) A.k_2.m(composerImpl) else remembered) as E.m_2
                composerImpl.t(false)
                val result = androidx.compose.foundation.a_2.j(
                    modifier, interactionSource, null, false, null, ClickItemAction(onClick, item, 0), 28
                )
                composerImpl.t(false)
                return result
            }
            else -> {
                val composerImpl = composer as T.s_2
                val remembered = s2.r_2.m(composerImpl, 1587470550, 989922041)
                val interactionSource = (if (remembered === empty) A.k_2.m(composerImpl) else remembered) as E.m_2
                composerImpl.t(false)
                val result = androidx.compose.foundation.a_2.j(
                    modifier, interactionSource, null, false, null, ClickItemAction(onClick, item, 1), 28
                )
                composerImpl.t(false)
                return result
            }
        }
    }

    /**
     * changed is ignored, and both branches make the same call; the variant only matters inside
     * createModifier.
     */
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                return createModifier(modifier as Modifier, composer as T.n_2)
            }
            else -> {
                return createModifier(modifier as Modifier, composer as T.n_2)
            }
        }
    }
}
