/*
 * Renders one of two card bodies, chosen by caseIndex, and is called through invoke with a scope,
 * a composer and change flags. Case 0 builds a row holding a box and then a column. The box holds
 * a tinted image followed by ItemImages for the whole list, and the column holds a title and a
 * subtitle loaded by resource id. Any other caseIndex builds one column with an ItemRow for each
 * element of items. Every node goes through the same sequence on the composer: an applier check,
 * c0, then o or n0 depending on O, then the measure policy, the locals and, when needed, the hash.
 */
package app.order.ui

import androidx.compose.ui.Modifier
import T.*
import F.q0_2
import I0.I_2
import R.j3_2
import R.l0_2
import T.v0_2
import components.OrderCardComponents
import model.OrderItem
import tc.M_2
import app.theme.ColorPalette as AppColors
import app.theme.Typography as AppTypography
import y0.N_2

/**
 * caseIndex is fixed at construction and picks the layout on every call. items is untyped, so the
 * non-zero case casts each element and fails on anything that is not an OrderItem.
 */
class OrderCardContent(
    val caseIndex: Int,
    val items: List<*>
) : Gc.n_2<Any?, Any?, Any?, Any?> {

    /**
     * Both branches start with the same skip test, which looks only at bits 0x01 and 0x10 of
     * changed and tries to skip only when the result is exactly 16. For example, changed = 16
     * gives 16 and can skip if G() is true, while changed = 17 gives 17 and changed = 0 gives 0,
     * and both always render.
     */
    fun render(scope: F.w_2, composer: T.n_2, changed: Int) {
        // start is used only as the alignment argument when the column policy is built, in either
        // case.
        val start = f0.a_2.m
        val modifier = Modifier
        when (caseIndex) {
            0 -> {
                // Nothing changed: skip recomposition
                if ((changed and 0x11) == 16) {
                    val skippingComposer = composer as T.s_2
                    // When G() is true, U() is called and this call emits nothing else; when it is
                    // false, the full layout below is built.
                    if (skippingComposer.G()) {
                        skippingComposer.U()
                        return
                    }
                }
                val centerVertically = f0.a_2.k
                val rowModifier = androidx.compose.foundation.layout.d_2.p(
                    androidx.compose.foundation.layout.d_2.g(modifier, 0.0f, 112f, 1)
                )
                val composerImpl = composer as T.s_2
                composerImpl.Z(693286680)
                val rowPolicy: N_2 = q0_2.a(F.j_2.a, centerVertically, composerImpl)
                composerImpl.Z(-1323940314)
                val rowHash = composerImpl.P
                val rowLocals: v0_2 = composerImpl.p()
                val constructor = A0.l_2.b
                val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
                // validApplier is read once here and reused for the box and column checks below,
                // so composerImpl.a is not examined again between nodes. If it is not a T.e_2,
                // l0_2.t0 is called and a NullPointerException is thrown.
                val validApplier = composerImpl.a is T.e_2
                if (!validApplier) {
                    l0_2.t0()
                    throw NullPointerException()
                }
                composerImpl.c0()
                // When O is true, a new node is made from constructor; otherwise n0 is called. The
                // box and the column repeat this same block.
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = A0.l_2.e
                l0_2.a1(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = A0.l_2.d
                l0_2.a1(composerImpl, rowLocals, setLocals)
                val setHash = A0.l_2.f
                // The hash is written only when O is true or when P() now differs from rowHash,
                // which was read before the node started. An unchanged node therefore keeps its
                // stored hash.
                if (composerImpl.O || composerImpl.P() != rowHash) {
                    s2.r_2.u(rowHash, composerImpl, rowHash, setHash)
                }
                A.k_2.C(composerImpl, rowContent, composerImpl, 0, 2058660585)
                // boxModifier and imageModifier are built from the bare Modifier with 1.0f, not
                // from rowModifier, so the row's 112f value does not carry into them.
                val boxModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val center = f0.a_2.e
                composerImpl.Z(733328855)
                val boxPolicy: N_2 = F.o_2.c(center, false, composerImpl)
                composerImpl.Z(-1323940314)
                val boxHash = composerImpl.P
                val boxLocals: v0_2 = composerImpl.p()
                val boxContent = androidx.compose.ui.layout.a_2.j(boxModifier)
                if (!validApplier) {
                    l0_2.t0()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.n0()
                }
                l0_2.a1(composerImpl, boxPolicy, setMeasurePolicy)
                l0_2.a1(composerImpl, boxLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != boxHash) {
                    s2.r_2.u(boxHash, composerImpl, boxHash, setHash)
                }
                A.k_2.C(composerImpl, boxContent, composerImpl, 0, 2058660585)
                val imageModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val painter = l0_2.R0(2131231446, composerImpl)
                val tint = colorfilters.TintFilters.tint(5, AppColors.handleTint)
                androidx.compose.foundation.a_2.c(painter, null, imageModifier, null, y0.k_2.g, 0.0f, tint, composerImpl, 1597872, 40)
                // ItemImages gets the whole items list unchanged and is emitted after the tinted
                // image, before the t calls that follow.
                OrderCardComponents.ItemImages(items, composerImpl, 0)
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
                // padding is passed for the last three of the four values, and 0.0f for the first.
                // The column starts from the bare Modifier, not from the row or box modifiers.
                val padding = 16f
                val columnModifier = androidx.compose.foundation.layout.c_2.r(modifier, 0.0f, padding, padding, padding, 1)
                val arrangement = F.j_2.e
                composerImpl.Z(-483455358)
                val columnPolicy: N_2 = F.v_2.a(arrangement, start, composerImpl)
                composerImpl.Z(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals: v0_2 = composerImpl.p()
                val columnContent = androidx.compose.ui.layout.a_2.j(columnModifier)
                if (!validApplier) {
                    l0_2.t0()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.n0()
                }
                l0_2.a1(composerImpl, columnPolicy, setMeasurePolicy)
                l0_2.a1(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != columnHash) {
                    s2.r_2.u(columnHash, composerImpl, columnHash, setHash)
                }
                A.k_2.C(composerImpl, columnContent, composerImpl, 0, 2058660585)
                // The title text is looked up by resource id through h1 on every render. It uses
                // AppTypography.heading with AppColors.textPrimary.
                val title = l0_2.h1(2132017404, composerImpl)
                val titleStyle: I_2 = AppTypography.heading
                j3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    I_2.a(0, 16777214, AppColors.textPrimary, 0L, 0L, 0L, null, titleStyle, null, null, null, null), composerImpl, 0, 0, 65534)
                val subtitle = l0_2.h1(2132017403, composerImpl)
                val bodyStyle: I_2 = AppTypography.body
                // The subtitle differs from the title in style and colour: it uses body with
                // textSecondary and has its own modifier carrying 4f.
                val subtitleStyle: I_2 = I_2.a(0, 16777214, AppColors.textSecondary, 0L, 0L, 0L, null, bodyStyle, null, null, null, null)
                j3_2.b(subtitle, androidx.compose.foundation.layout.c_2.r(modifier, 0.0f, 4f, 0.0f, 0.0f, 13), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 2, false, 4, 0, null, subtitleStyle, composerImpl, 48, 3120, 55292)
                // Case 0 ends with two identical D calls and returns here. The else branch uses a
                // different closing sequence.
                A.k_2.D(composerImpl, false, true, false, false)
                A.k_2.D(composerImpl, false, true, false, false)
                return
            }

            else -> {
                // Nothing changed: skip recomposition
                if ((changed and 0x11) == 16) {
                    val skippingComposer = composer as T.s_2
                    if (skippingComposer.G()) {
                        skippingComposer.U()
                        return
                    }
                }
                // The value for the column modifier is read through l0_2.X with the uncast
                // composer, before the composer is cast to T.s_2.
                val columnModifier = androidx.compose.foundation.layout.c_2.n(modifier, l0_2.X(2131166122, composer))
                val composerImpl = composer as T.s_2
                composerImpl.Z(-483455358)
                val columnPolicy: N_2 = F.v_2.a(F.j_2.c, start, composerImpl)
                composerImpl.Z(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals: v0_2 = composerImpl.p()
                val constructor = A0.l_2.b
                val columnContent = androidx.compose.ui.layout.a_2.j(columnModifier)
                // Only one node is built in this branch, so the applier is checked inline instead
                // of being kept in a variable. On failure, l0_2.t0 is called and a
                // NullPointerException is thrown.
                if (composerImpl.a !is T.e_2) {
                    l0_2.t0()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.n0()
                }
                l0_2.a1(composerImpl, columnPolicy, A0.l_2.e)
                l0_2.a1(composerImpl, columnLocals, A0.l_2.d)
                val setHash = A0.l_2.f
                if (composerImpl.O || composerImpl.P() != columnHash) {
                    s2.r_2.u(columnHash, composerImpl, columnHash, setHash)
                }
                A.k_2.C(composerImpl, columnContent, composerImpl, 0, 2058660585)
                // With an empty items list the loop emits nothing, but the column and the closing
                // D and t calls still run, so the result is an empty column.
                composerImpl.Z(-1686125012)
                // The divider flag compares each item with != (equals) against what M_2.R returns
                // for items, and R is evaluated again on each pass. An earlier item equal to that
                // value also gets false.
                for (entry in items) {
                    // An element that is not an OrderItem throws ClassCastException here, which
                    // ends the render partway through the column.
                    val item = entry as OrderItem
                    // Every row except the last one shows a divider
                    OrderCardComponents.ItemRow(item, M_2.R(items) != item, composerImpl, 0, 0)
                }
                A.k_2.D(composerImpl, false, false, true, false)
                composerImpl.t(false)
                return
            }
        }
    }

    /**
     * The two branches are identical: each casts its arguments and calls render, which splits by
     * case itself. A wrong argument type throws ClassCastException before render runs, and Unit is
     * returned after every render.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (caseIndex) {
            0 -> {
                render(scope as F.w_2, composer as T.n_2, (changed as Number).toInt())
                return Unit
            }

            else -> {
                render(scope as F.w_2, composer as T.n_2, (changed as Number).toInt())
                return Unit
            }
        }
    }
}
