/*
 * Draws one payment method entry: an icon for the given PaymentMethods, an 8-unit spacer, the
 * method's label and a trailing tinted image whose tint depends on highlighted. It emits its own
 * node with the same measure-policy, local-map, key-hash and materializer steps as ComposeBlock
 * kind 1, and endGroups runs once after all four children.
 */
package app.ui.orders

import androidx.compose.ui.Modifier
import T.*
import F.LayoutWeightElement
import com.app.tgtg.model.remote.payment.PaymentMethods
import compose.ComposeCalls
import keyhash.CompositeKeyCalls
import materializer.MaterializerCalls
import payment.PaymentMethodViews
import theme.AppColors
import theme.AppTextStyles

/**
 * highlighted only picks the tint of the trailing image; the rest of the content is the same
 * either way.
 */
class PaymentMethodContent(
    @JvmField val highlighted: Boolean
) : Gc.o_2<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val animatedContentScope = p1 as z.r_2
        val paymentMethods = p2 as PaymentMethods
        val composer = p3 as T.n_2
        val changedFlags = (p4 as Number).toInt()
        val alignment = f0.a_2.k
        val composerImpl = composer as T.s_2
        composerImpl.Z(693286680)
        val fillModifier = Modifier
        val measurePolicy = F.q0_2.a(F.j_2.a, alignment, composerImpl)
        composerImpl.Z(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.p()
        val nodeConstructor = A0.l_2.b
        val materializer = androidx.compose.ui.layout.a_2.j(fillModifier)
        if (composerImpl.a !is T.e_2) {
            R.l0_2.t0()
        }
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.o(nodeConstructor)
        } else {
            composerImpl.n0()
        }
        R.l0_2.a1(composerImpl, measurePolicy, A0.l_2.e)
        R.l0_2.a1(composerImpl, localMap, A0.l_2.d)
        val setCompositeKeyHash = A0.l_2.f
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            CompositeKeyCalls.updateCompositeKeyHash(
                compositeKeyHash,
                composerImpl,
                compositeKeyHash,
                setCompositeKeyHash
            )
        }
        MaterializerCalls.applyMaterializer(0, materializer, T.R0_2(composerImpl), composerImpl, 2058660585)

        // The caller's flags are shifted and masked before being passed on: changedFlags 48 gives
        // 48 shr 3 = 6, and 6 and 0xe = 6.
        PaymentMethodViews.paymentMethodIcon(paymentMethods, composerImpl, (changedFlags shr 3) and 0xe)
        androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.layout.d_2.l(fillModifier, 8f),
            composerImpl
        )
        val label = PaymentMethodViews.paymentMethodLabel(paymentMethods, composerImpl)
        // A null label becomes an empty string, so a text element is emitted even when no label is
        // found.
        val str = label ?: ""
        if (!(1.0f > 0.0)) {
            val message = org.bouncycastle.asn1.x509.a_2.d("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        // The label is the only child given a LayoutWeightElement, built with weight 1.0f and fill
        // true.
        R.j3_2.b(
            str, LayoutWeightElement(kotlin.ranges.f_2.d(1.0f, Float.MAX_VALUE), true), 0L, 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.body, composerImpl, 0, 1572864, 65532
        )
        val painter = R.l0_2.R0(2131231379, composerImpl)
        val text = R.l0_2.h1(2132019451, composerImpl)
        val blendMode = androidx.compose.ui.graphics.BlendMode.SrcIn
        androidx.compose.foundation.a_2.c(
            painter,
            text,
            null,
            null,
            null,
            0.0f,
            colorfilters.TintFilters.tint(
                5,
                when {
                    // A highlighted entry is tinted with AppColors.highlightColor and any other
                    // entry with AppColors.textColor, and TintFilters.tint receives that color
                    // together with 5.
                    highlighted -> AppColors.highlightColor
                    else -> AppColors.textColor
                }
            ),
            composerImpl,
            0,
            60
        )
        ComposeCalls.endGroups(composerImpl, false, true, false, false)
        return Unit
    }
}
