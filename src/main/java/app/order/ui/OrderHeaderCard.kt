/*
 * Renders an order header as a row holding a box and then a column, and is called through invoke
 * with a scope, a composer and change flags. The box shows a logo loaded from the order's item
 * logo URL, falling back to the store logo URL, plus an optional icon whose resource id comes from
 * iconResRef. The column shows the store name and an optional subtitle from subtitleRef. The three
 * Ref fields are read on each call, so values written into them between calls appear on the next
 * render. Each node goes through the same composer sequence: an applier check, c0, o or n0, then
 * the measure policy, the locals and the hash.
 */
package app.order.ui

import androidx.compose.ui.Modifier
import T.*
import F.q0_2
import I0.I_2
import R.j3_2
import R.l0_2
import T.R0_2
import T.v0_2
import androidx.lifecycle.r0_2
import com.app.tgtg.model.remote.item.Picture
import com.app.tgtg.model.remote.order.Order
import kotlin.jvm.internal.Ref
import l0.M_2
import app.theme.ColorPalette as AppColors
import app.theme.Typography as AppTypography
import y0.N_2

/**
 * Only modifier and order are fixed values. lengthRef, iconResRef and subtitleRef are mutable
 * holders that callers can update between renders.
 */
class OrderHeaderCard(
    val modifier: Modifier,
    val lengthRef: Ref.LongRef,
    val order: Order,
    val iconResRef: Ref.ObjectRef<Int?>,
    val subtitleRef: Ref.ObjectRef<String?>
) : Gc.n_2<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val cardScope = scope as F.w_2
        val composerArg = composer as T.n_2
        // Because of &&, G() is called only when the flags give 16. When both conditions hold, U()
        // takes the place of the whole body and Unit is still returned.
        val changedFlags = (changed as Number).toInt()
        // Nothing changed: skip recomposition
        if ((changedFlags and 0x11) == 16 && (composerArg as T.s_2).G()) {
            (composerArg as T.s_2).U()
        } else {
            val padding = 16f
            val baseModifier = modifier
            // The caller's modifier is applied only to the row. The box and the column start from
            // the bare Modifier.
            val rowModifier = androidx.compose.foundation.layout.c_2.p(baseModifier, 0.0f, padding, 1)
            val composerImpl = composerArg as T.s_2
            composerImpl.Z(693286680)
            val rowPolicy: N_2 = q0_2.a(F.j_2.a, f0.a_2.j, composerImpl)
            composerImpl.Z(-1323940314)
            val rowHash = composerImpl.P
            val rowLocals: v0_2 = composerImpl.p()
            val constructor = A0.l_2.b
            val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
            // validApplier is computed once and reused for the box and column checks. If it is
            // false, l0_2.t0 is called and a NullPointerException is thrown.
            val validApplier = composerImpl.a is T.e_2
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
            val setMeasurePolicy = A0.l_2.e
            l0_2.a1(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = A0.l_2.d
            l0_2.a1(composerImpl, rowLocals, setLocals)
            val setHash = A0.l_2.f
            // The hash is written only when O is true or when P() differs from the value read
            // before the node started.
            if (composerImpl.O || composerImpl.P() != rowHash) {
                s2.r_2.u(rowHash, composerImpl, rowHash, setHash)
            }
            K3.a_2.A(0, rowContent, R0_2(composerImpl), composerImpl, 2058660585)
            val center = f0.a_2.i
            composerImpl.Z(733328855)
            val emptyModifier = Modifier
            val boxPolicy: N_2 = F.o_2.c(center, false, composerImpl)
            composerImpl.Z(-1323940314)
            val boxHash = composerImpl.P
            val boxLocals: v0_2 = composerImpl.p()
            val boxContent = androidx.compose.ui.layout.a_2.j(emptyModifier)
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
            K3.a_2.A(0, boxContent, R0_2(composerImpl), composerImpl, 2058660585)
            // The same shape is passed to both the b call and the g call, so changing it affects
            // both. lengthRef.element is read at this point with 1f, and 48f is the size value.
            val shape = M.g_2.a
            val logoModifier = androidx.compose.foundation.a_2.e(
                androidx.compose.foundation.a_2.g(
                    androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.draw.a_2.b(emptyModifier, shape), 48f),
                    1f, lengthRef.element, shape
                ),
                AppColors.logoBackground, M_2.a
            )
            val currentOrder = order
            // If itemLogo exists but its currentUrl is null, the elvis still falls back to the
            // store logo. If both are null, null reaches r0_2.a along with the painter for
            // resource 2131231165.
            val itemLogo: Picture? = currentOrder.itemLogo
            // Fall back to the store logo when the item has no logo URL
            val currentUrl: String? = itemLogo?.currentUrl ?: currentOrder.storeLogo?.currentUrl
            val contentScale = y0.k_2.g
            r0_2.a(currentUrl, null, logoModifier, l0_2.R0(2131231165, composerImpl), null, null, contentScale, composerImpl, 48, 6, 64496)
            // iconResRef is read once, so the null check and the R0 lookup see the same value. Z
            // and the closing D and t calls run whether or not an icon is drawn.
            val iconRes = iconResRef.element
            composerImpl.Z(880392858)
            if (iconRes != null) {
                androidx.compose.foundation.a_2.c(l0_2.R0(iconRes, composerImpl), null, null, null, null, 0.0f, null,
                    composerImpl, 48, 124)
            }
            A.k_2.D(composerImpl, false, false, true, false)
            composerImpl.t(false)
            // Here padding goes in the first slot, while the row put it in the second.
            val columnModifier = androidx.compose.foundation.layout.c_2.p(emptyModifier, padding, 0.0f, 2)
            composerImpl.Z(-483455358)
            val columnPolicy: N_2 = F.v_2.a(F.j_2.c, f0.a_2.m, composerImpl)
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
            K3.a_2.A(0, columnContent, R0_2(composerImpl), composerImpl, 2058660585)
            val storeNameAndBranch: String? = currentOrder.storeNameAndBranch
            // A null storeNameAndBranch becomes an empty string, so this text call always runs and
            // the column always has a first text.
            val storeName = storeNameAndBranch ?: ""
            val storeNameStyle: I_2 = AppTypography.subheading
            val textColor = AppColors.textPrimary
            j3_2.b(storeName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                I_2.a(0, 16777214, textColor, 0L, 0L, 0L, null, storeNameStyle, null, null, null, null), composerImpl, 0, 0, 65534)
            // subtitleRef is read once. When it is null, only Z and the closing calls run. The
            // subtitle shares textPrimary with the store name and differs only in body style and
            // its 6f modifier.
            val subtitle = subtitleRef.element
            composerImpl.Z(880408610)
            if (subtitle != null) {
                val subtitleStyle: I_2 = I_2.a(0, 16777214, textColor, 0L, 0L, 0L, null, AppTypography.body, null, null, null, null)
                j3_2.b(subtitle, androidx.compose.foundation.layout.c_2.p(emptyModifier, 0.0f, 6f, 1), 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65532)
            }
            // Two D calls and one t call end the render path. Unit is returned on both the skip
            // path and the render path.
            A.k_2.D(composerImpl, false, false, true, false)
            A.k_2.D(composerImpl, false, false, true, false)
            composerImpl.t(false)
        }
        return Unit
    }
}
