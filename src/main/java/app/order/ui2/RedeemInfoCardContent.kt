/*
 * Emits the how-to-redeem card body: a manually built layout node whose children are the receipt
 * icon, a 16f spacer, the how_to_redeem_title text in TextStyles.cardTitle, and a second 16f
 * spacer. The node's measure policy comes from F.q0_2.a with F.j_2.a and f0.a_2.k, and its
 * modifier from c_2.n(Modifier, 16f) through the materializer. Setup, node creation and group
 * closing follow the same fixed order, so any edit must keep the Z and t calls paired.
 */
package app.order.ui2

import androidx.compose.ui.Modifier
import T.*
import R.j3_2
import R.l0_2

import T.R0_2

import F.w_2

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2

import app.theme.TextStyles

import com.app.tgtg.R

/** Card content: a row with an icon and a title, separated by spacers. */
object RedeemInfoCardContent : Function3<w_2, T.n_2, Int, Unit> {
    override fun invoke(card: w_2, composer: T.n_2, changed: Int) {
        // The body is skipped only when changed masked by 0x11 equals 16 and G() is true. For
        // example, 0x10 masks to 16, while 0x01 masks to 1 and always runs.
        if ((changed and 0x11) != 16 || !(composer as T.s_2).G()) {
            val modifier = Modifier
            val spacing = 16f
            val verticalPadding = c_2.n(modifier, spacing)
            val alignment = f0.a_2.k
            val composerImpl = composer as T.s_2
            composerImpl.Z(693286680)
            val measurePolicy = F.q0_2.a(F.j_2.a, alignment, composerImpl)
            composerImpl.Z(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.p()
            val nodeFactory = A0.l_2.b
            val materializer = androidx.compose.ui.layout.a_2.j(verticalPadding)
            // The layout node can only be created by the UI applier
            if (composerImpl.a !is T.e_2) {
                l0_2.t0()
                throw NullPointerException()
            }
            composerImpl.c0()
            // When O is true a fresh node is made by nodeFactory; otherwise n0 is called. The
            // property writes below run in both cases.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.n0()
            }
            l0_2.a1(composerImpl, measurePolicy, A0.l_2.e)
            l0_2.a1(composerImpl, localMap, A0.l_2.d)
            val setCompositeKeyHash = A0.l_2.f
            // Writing is skipped only when O is false and the stored slot already equals
            // compositeKeyHash.
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                s2.r_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            materializer.invoke(R0_2(composerImpl), composerImpl, 0)
            composerImpl.Z(2058660585)

            // The icon and text are emitted after the materializer and inside Z(2058660585), so
            // they become children of this node.
            androidx.compose.foundation.a_2.c(
                l0_2.R0(R.drawable.ic_receipt_24dp, composerImpl),
                null,
                null,
                null,
                null,
                0.0f,
                null,
                composerImpl,
                48,
                124
            )

            val spacerModifier = d_2.n(modifier, spacing)
            c_2.c(spacerModifier, composerImpl)

            j3_2.b(
                l0_2.h1(R.string.how_to_redeem_title, composerImpl),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                TextStyles.cardTitle,
                composerImpl,
                0,
                1572864,
                65534
            )

            val spacerModifier2 = d_2.n(modifier, spacing)
            c_2.c(spacerModifier2, composerImpl)

            // Four closes for three Z groups plus the node. t(true) is second, pairing with the
            // node started by c0. Removing any of these leaves the composer unbalanced.
            composerImpl.t(false)
            composerImpl.t(true)
            composerImpl.t(false)
            composerImpl.t(false)
        } else {
            (composer as T.s_2).U()
        }
    }
}
