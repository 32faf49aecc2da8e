/*
 * Composable lambdas selected by kind: kind 0 returns a modifier carrying a remembered
 * ActionFunction callback, kind 1 lays out a title, a 64-unit image and an optional price, and any
 * other kind draws intArg as text colored from a state. Kind 1 emits its own node: a measure
 * policy, the local map and the composite key hash are written before the materializer is applied,
 * and the children follow until endGroups runs. Only kind 0 returns something other than Unit.
 */
package app.ui.orders

import androidx.compose.ui.Modifier
import T.*
import F.FillElement
import com.app.tgtg.model.remote.payment.Price
import compose.ComposeCalls
import keyhash.CompositeKeyCalls
import materializer.MaterializerCalls
import theme.AppColors
import theme.AppTypography

/**
 * intArg serves, depending on kind, as a change key, a string resource id or a number to print;
 * target holds a Boolean state, a Price or a color state.
 */
class ComposeBlock(
    @JvmField val intArg: Int,
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Gc.n_2<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = Modifier
        when (kind) {
            0 -> {
                val scope = p1 as Modifier
                val composer = p2 as T.n_2
                (p3 as Number).toInt()
                val composerImpl = composer as T.s_2
                composerImpl.Z(837981954)
                composerImpl.Z(176312488)
                val intArgChanged = composerImpl.e(intArg)
                val state = target as T.k0_2<Any?>?
                val changed = intArgChanged or composerImpl.g(state)
                var remembered = composerImpl.P()
                if (changed || remembered === T.m_2.a) {
                    // ActionFunction kind 0 reads intArg as the percentage of the node that has to
                    // stay visible and writes the result into state.
                    remembered = ActionFunction(intArg, state, 0)
                    composerImpl.k0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onPlaced = remembered as Function1<y0.v_2, Unit>
                composerImpl.t(false)
                val result = androidx.compose.ui.layout.a_2.k(modifier, onPlaced)
                composerImpl.t(false)
                return result
            }

            1 -> {
                val columnScope = p1 as F.w_2
                val composer = p2 as T.n_2
                val changedFlags = (p3 as Number).toInt()
                // Same skip test as elsewhere: flags with 0x10 set and 0x01 clear, together with
                // G() returning true, lead to U() and nothing is drawn.
                if ((changedFlags and 0x11) == 16 && (composer as T.s_2).G()) {
                    (composer as T.s_2).U()
                } else {
                    val fill: FillElement = androidx.compose.foundation.layout.d_2.a
                    val align = f0.a_2.n
                    val price = target as Price?
                    val composerImpl = composer as T.s_2
                    composerImpl.Z(-483455358)
                    val measurePolicy = F.v_2.a(F.j_2.c, align, composerImpl)
                    composerImpl.Z(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.p()
                    val nodeConstructor = A0.l_2.b
                    val materializer = androidx.compose.ui.layout.a_2.j(fill)
                    // When the composer's a field is not a T.e_2, R.l0_2.t0() runs before any node
                    // work.
                    if (composerImpl.a !is T.e_2) {
                        R.l0_2.t0()
                    }
                    composerImpl.c0()
                    // O decides whether a node is created from nodeConstructor or n0() is called
                    // instead.
                    if (composerImpl.O) {
                        composerImpl.o(nodeConstructor)
                    } else {
                        composerImpl.n0()
                    }
                    R.l0_2.a1(composerImpl, measurePolicy, A0.l_2.e)
                    R.l0_2.a1(composerImpl, localMap, A0.l_2.d)
                    val setCompositeKeyHash = A0.l_2.f
                    // The hash is written on the O path, or when P() no longer matches the
                    // captured compositeKeyHash.
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        CompositeKeyCalls.updateCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    MaterializerCalls.applyMaterializer(
                        0,
                        materializer,
                        T.R0_2(composerImpl),
                        composerImpl,
                        2058660585
                    )

                    // One dimension resource supplies the title padding and every nonzero padding
                    // slot of the two price texts.
                    val titleModifier = androidx.compose.foundation.layout.c_2.n(
                        modifier,
                        R.l0_2.X(2131166122, composerImpl)
                    ).c(fill)
                    // Here intArg is a string resource id, resolved through R.l0_2.h1.
                    val title = R.l0_2.h1(intArg, composerImpl)
                    val titleStyle = AppTypography.titleStyle
                    val textColor = AppColors.textColor
                    R.j3_2.b(
                        title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        I0.I_2.a(3, 16744446, textColor, 0L, 0L, 0L, null, titleStyle, null, null, null, null),
                        composerImpl, 0, 0, 65532
                    )
                    val imageModifier = androidx.compose.foundation.layout.d_2.l(modifier, 64f)
                    androidx.compose.foundation.a_2.c(
                        R.l0_2.R0(2131231141, composerImpl), null, imageModifier, null, null, 0.0f, null,
                        composerImpl, 432, 120
                    )
                    composerImpl.Z(-1715462635)
                    // With a null price only the title and the image are emitted.
                    if (price != null) {
                        val valueModifier = androidx.compose.foundation.layout.c_2.r(
                            modifier,
                            R.l0_2.X(2131166122, composerImpl),
                            R.l0_2.X(2131166122, composerImpl),
                            R.l0_2.X(2131166122, composerImpl),
                            0.0f,
                            8
                        ).c(fill)
                        // The value goes through toInt, which drops any fractional part, so a
                        // value of 12.99 is shown as 12, with the currency text emitted after it.
                        R.j3_2.b(
                            price.value.toInt().toString(), valueModifier, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            I0.I_2.a(
                                3, 16744446, textColor, 0L, 0L, 0L, null, AppTypography.valueStyle,
                                null, null, null, null
                            ),
                            composerImpl, 0, 0, 65532
                        )
                        // The currency text leaves the second padding slot at 0, whereas the value
                        // text above leaves the fourth.
                        val currencyModifier = androidx.compose.foundation.layout.c_2.r(
                            modifier,
                            R.l0_2.X(2131166122, composerImpl),
                            0.0f,
                            R.l0_2.X(2131166122, composerImpl),
                            R.l0_2.X(2131166122, composerImpl),
                            2
                        ).c(fill)
                        R.j3_2.b(
                            price.currency, currencyModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null,
                            I0.I_2.a(
                                3, 16744446, textColor, 0L, 0L, 0L, null, AppTypography.currencyStyle,
                                null, null, null, null
                            ),
                            composerImpl, 0, 0, 65532
                        )
                    }
                    ComposeCalls.endGroups(composerImpl, false, false, true, false)
                    composerImpl.t(false)
                }
                return Unit
            }

            else -> {
                val rowScope = p1 as F.r0_2
                val composer = p2 as T.n_2
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composer as T.s_2).G()) {
                    (composer as T.s_2).U()
                } else {
                    // intArg is printed as is, so 7 becomes "7"; the color is read from the
                    // state's current value each time this runs.
                    val text = intArg.toString()
                    val style = AppTypography.valueStyle
                    val trackColor = target as T.s1_2
                    R.j3_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        I0.I_2.a(
                            3, 16744446, (trackColor.value as l0.u_2).a, 0L, 0L, 0L, null, style,
                            null, null, null, null
                        ),
                        composer, 0, 0, 65534
                    )
                }
                return Unit
            }
        }
    }
}
