/*
 * Builds an item card on the composer from one BasicItem. The outer box is made clickable through
 * ClickableItemLambda with variant 0. It holds a row with the cover image, a text column and a tag
 * box, plus a price box aligned through the outer box scope. Every layout node is emitted through
 * the same inline call sequence, so that sequence appears four times below and must keep the same
 * shape. showIntervalEnd changes both the pickup line and the price icon.
 */
package app.map

import androidx.compose.ui.Modifier
import T.*
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemState
import java.text.DecimalFormat
import pickup.PickupTexts
import price.PriceViews
import rating.RatingViews
import tags.ItemTagViews
import text.ItemTexts
import app.theme.ColorPalette as AppColors
import app.model.DateFormatter as DateTimeUtils
import extensions.itemTitle
import app.model.DistanceFormatter as PriceUtils

/**
 * Content of an item card: cover image, title, pickup time, rating, tag and price.
 */
internal class ItemCardContent(
    val alpha: Float,
    val onClick: (BasicItem) -> Unit,
    val item: BasicItem,
    val context: Context,
    val showIntervalEnd: Boolean
) : Gc.n_2<Any?, Any?, Any?, Any?> {

    /**
     * Only composer and changed are read; scope is ignored. The whole card is rebuilt from the
     * item fields each time the else branch runs, and nothing is cached between calls.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val changedFlags = (changed as Number).toInt()
        val composerRef = composer as T.n_2
        // Example: changed = 16 gives 16 and 0x11 = 16, so if G() also returns true, U() is the
        // only call and no card is emitted. changed = 17 or 0 masks to 17 or 0, so the card is
        // always built.
        if ((changedFlags and 0x11) == 16 && (composerRef as T.s_2).G()) {
            composerRef.U()
        } else {
            val modifierCompanion = Modifier
            // The alpha field goes to the outermost modifier call, which wraps the base carrying
            // the card background color.
            val cardModifier = androidx.compose.ui.draw.a_2.a(
                androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.d_2.a,
                    AppColors.cardBackground,
                    l0.M_2.a
                ),
                alpha
            )
            // onClick and item reach the click handling only through ClickableItemLambda. The
            // resulting modifier becomes the outer box content, so the whole box is the click
            // target.
            val clickableModifier = R.l0_2.P(cardModifier, B0.F0_2.a, ClickableItemLambda(onClick, item, 0))
            val composerImpl = composerRef as T.s_2
            composerImpl.Z(733328855)
            val topStart = f0.a_2.a
            // topStart and false are reused for all three box nodes, so those boxes differ only by
            // their modifiers.
            val boxPolicy = F.o_2.c(topStart, false, composerImpl)
            composerImpl.Z(-1323940314)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.p()
            val nodeConstructor = A0.l_2.b
            val boxContent = androidx.compose.ui.layout.a_2.j(clickableModifier)
            // validApplier is computed once here and reused for the row, the column, the tag box
            // and the price box. Whenever it is false, R.l0_2.t0() runs before that node is set
            // up.
            val validApplier = composerImpl.a is T.e_2
            if (!validApplier) {
                R.l0_2.t0()
            }
            composerImpl.c0()
            // The same O flag picks between o(nodeConstructor) and n0() and also forces the hash
            // update below, so the two checks belong together.
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.n0()
            }
            val setMeasurePolicy = A0.l_2.e
            R.l0_2.a1(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = A0.l_2.d
            R.l0_2.a1(composerImpl, boxLocals, setLocals)
            val setCompositeHash = A0.l_2.f
            // boxHash is read before the node is set up; u runs when O is true or when P() now
            // differs from that value.
            if (composerImpl.O || composerImpl.P() != boxHash) {
                s2.r_2.u(boxHash, composerImpl, boxHash, setCompositeHash)
            }
            // The 2058660585 constant and the T.R0_2 wrapper are identical for every node, so a
            // copied block for a new node needs the same arguments.
            K3.a_2.A(0, boxContent, T.R0_2(composerImpl), composerImpl, 2058660585)
            val boxScope = androidx.compose.foundation.layout.a_2.a

            // Row: cover image and item details
            val rowModifier = androidx.compose.foundation.layout.c_2.h(modifierCompanion, F.W_2.Min)
            composerImpl.Z(693286680)
            val rowArrangement = F.j_2.a
            // rowAlignment is reused for the tag box so the tag lines up with the row's other
            // children.
            val rowAlignment = f0.a_2.j
            val rowPolicy = F.q0_2.a(rowArrangement, rowAlignment, composerImpl)
            composerImpl.Z(-1323940314)
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.p()
            val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
            if (!validApplier) {
                R.l0_2.t0()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.n0()
            }
            R.l0_2.a1(composerImpl, rowPolicy, setMeasurePolicy)
            R.l0_2.a1(composerImpl, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != rowHash) {
                s2.r_2.u(rowHash, composerImpl, rowHash, setCompositeHash)
            }
            K3.a_2.A(0, rowContent, T.R0_2(composerImpl), composerImpl, 2058660585)
            val rowScope = F.s0_2.a
            // Only coverPicture.currentUrl is read; no other picture field affects the image.
            val painter = androidx.lifecycle.r0_2.e0(item.information.coverPicture.currentUrl, composerImpl, 0)
            val contentScale = y0.k_2.a
            val imagePadding = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 2f)
            // smallSpacing 8f feeds the image modifier, the column padding and the tag padding, so
            // changing it moves all three.
            val smallSpacing = 8f
            val imageModifier = androidx.compose.foundation.layout.d_2.l(
                androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.ui.draw.a_2.b(imagePadding, M.g_2.b(smallSpacing)),
                    1.0f
                ),
                76f
            )
            val centerAlignment = f0.a_2.k
            // centerAlignment is applied to both the image and the column, keeping them aligned
            // with each other in the row.
            androidx.compose.foundation.a_2.c(
                painter, null, rowScope.a(imageModifier, centerAlignment), null, contentScale, 0.0f, null,
                composerImpl, 24624, 104
            )

            // Column: title, pickup time and rating
            val columnAligned = rowScope.a(modifierCompanion, centerAlignment)
            val mediumSpacing = 12f
            val columnModifier = rowScope.b(
                androidx.compose.foundation.layout.c_2.r(columnAligned, smallSpacing, mediumSpacing, 0.0f, mediumSpacing, 4),
                0.9f,
                true
            )
            val columnArrangement = F.f_2(5f, false, F.i_2(centerAlignment, 0))
            composerImpl.Z(-483455358)
            val columnPolicy = F.v_2.a(columnArrangement, f0.a_2.m, composerImpl)
            composerImpl.Z(-1323940314)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.p()
            val columnContent = androidx.compose.ui.layout.a_2.j(columnModifier)
            if (!validApplier) {
                R.l0_2.t0()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.n0()
            }
            R.l0_2.a1(composerImpl, columnPolicy, setMeasurePolicy)
            R.l0_2.a1(composerImpl, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != columnHash) {
                s2.r_2.u(columnHash, composerImpl, columnHash, setCompositeHash)
            }
            K3.a_2.A(0, columnContent, T.R0_2(composerImpl), composerImpl, 2058660585)
            // The title is derived by itemTitle from context and item, not read directly from an
            // item field.
            ItemTexts.title(0, composerImpl, itemTitle(context, item))
            // When true, only intervalEnd is shown; the item state, the start time and the today
            // or tomorrow logic below are skipped.
            if (showIntervalEnd) {
                composerImpl.Z(-553585497)
                PickupEndText.show(0, composerImpl, item.pickupInterval.intervalEnd)
                composerImpl.t(false)
            } else {
                composerImpl.Z(-553395188)
                val pickupInterval: PickupInterval? = item.pickupInterval
                val itemState = item.itemState
                val highlightColor = androidx.core.content.ContextCompat.getColor(context, 2131100814)
                val builder: SpannableStringBuilder
                // The fallback string is used when itemState is INACTIVE_TODAY, when
                // pickupInterval is null, or when either endpoint is null.
                if (itemState != ItemState.INACTIVE_TODAY
                    && pickupInterval?.intervalStart != null
                    && pickupInterval.intervalEnd != null
                ) {
                    // Only intervalStart decides the label. A start today gives label, two spaces
                    // and the time range. A start tomorrow gives another label with a color span
                    // over the range. Any other day uses formatPickupInterval with false.
                    if (DateTimeUtils.isToday(pickupInterval.intervalStart!!)) {
                        builder = SpannableStringBuilder().append(context.getString(2132017983)).append("  ")
                            .append(DateTimeUtils.formatTimeRange(context, pickupInterval))
                    } else if (DateTimeUtils.isTomorrow(pickupInterval.intervalStart!!)) {
                        builder = SpannableStringBuilder().append(context.getString(2132017984)).append("  ")
                        val span = ForegroundColorSpan(highlightColor)
                        // start is read before the append, so the span covers just the time range.
                        // Example: a 10 character label plus two spaces makes start 12, and the
                        // span ends at the final length.
                        val start = builder.length
                        builder.append(DateTimeUtils.formatTimeRange(context, pickupInterval))
                        builder.setSpan(span, start, builder.length, 17)
                    } else {
                        builder = DateTimeUtils.formatPickupInterval(context, pickupInterval, false)
                    }
                } else {
                    builder = SpannableStringBuilder(context.getString(2132019276))
                }
                PickupTexts.pickupTime(0, composerImpl, builder.toString())
                composerImpl.t(false)
            }
            // A null averageOverallRating or a null rating shows no label, but the group calls
            // around it still run.
            val rating = item.information.averageOverallRating?.rating
            composerImpl.Z(-294932375)
            if (rating != null) {
                // The pattern #.0 always prints one decimal and omits a zero integer part: 4.27
                // becomes 4.3, 4.0 stays 4.0 and 0.5 becomes .5.
                val formattedRating = DecimalFormat("#.0").format(rating.toDouble())
                RatingViews.ratingLabel(0, 0, 2, composerImpl, formattedRating)
            }
            A.k_2.D(composerImpl, false, false, true, false)
            composerImpl.t(false)

            // Box: item tag
            val tagBoxModifier = androidx.compose.foundation.layout.d_2.c(rowScope.a(modifierCompanion, rowAlignment), 1.0f)
            composerImpl.Z(733328855)
            val tagBoxPolicy = F.o_2.c(topStart, false, composerImpl)
            composerImpl.Z(-1323940314)
            val tagBoxHash = composerImpl.P
            val tagBoxLocals = composerImpl.p()
            val tagBoxContent = androidx.compose.ui.layout.a_2.j(tagBoxModifier)
            if (!validApplier) {
                R.l0_2.t0()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.n0()
            }
            R.l0_2.a1(composerImpl, tagBoxPolicy, setMeasurePolicy)
            R.l0_2.a1(composerImpl, tagBoxLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != tagBoxHash) {
                s2.r_2.u(tagBoxHash, composerImpl, tagBoxHash, setCompositeHash)
            }
            K3.a_2.A(0, tagBoxContent, T.R0_2(composerImpl), composerImpl, 2058660585)
            composerImpl.Z(-294920348)
            // Only the first tag is drawn, and only when hasElements accepts itemTags; any further
            // tags are ignored.
            if (ItemTagViews.hasElements(item.itemTags)) {
                val info = item.itemTags?.get(0)
                ItemTagViews.tagLabel(
                    info!!,
                    androidx.compose.foundation.layout.c_2.r(
                        boxScope.a(modifierCompanion, f0.a_2.c), 0.0f, smallSpacing, smallSpacing, 0.0f, 9
                    ),
                    composerImpl,
                    0,
                    0
                )
            }
            // One D call follows the column, two follow the tag box and two follow the price box.
            // Keep this count in step with the nodes above when restructuring.
            A.k_2.D(composerImpl, false, false, true, false)
            A.k_2.D(composerImpl, false, false, true, false)
            composerImpl.t(false)

            // Box: price at the bottom end
            val bottomEnd = f0.a_2.i
            // The price box is aligned through boxScope, the outer box scope, not through
            // rowScope.
            val priceBoxModifier = boxScope.a(modifierCompanion, bottomEnd)
            composerImpl.Z(733328855)
            val priceBoxPolicy = F.o_2.c(topStart, false, composerImpl)
            composerImpl.Z(-1323940314)
            val priceBoxHash = composerImpl.P
            val priceBoxLocals = composerImpl.p()
            val priceBoxContent = androidx.compose.ui.layout.a_2.j(priceBoxModifier)
            if (!validApplier) {
                R.l0_2.t0()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor)
            } else {
                composerImpl.n0()
            }
            R.l0_2.a1(composerImpl, priceBoxPolicy, setMeasurePolicy)
            R.l0_2.a1(composerImpl, priceBoxLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != priceBoxHash) {
                s2.r_2.u(priceBoxHash, composerImpl, priceBoxHash, setCompositeHash)
            }
            K3.a_2.A(0, priceBoxContent, T.R0_2(composerImpl), composerImpl, 2058660585)
            // A present dynamicPriceInfo wins. Otherwise showIntervalEnd picks the second icon
            // resource, and with neither, null is passed and no icon is requested.
            val priceIcon = if (item.information.dynamicPriceInfo != null) 2131231048
            else if (showIntervalEnd) 2131231259 else null
            // displayPrice is formatted by PriceUtils.formatPrice with argument 1 before it is
            // shown.
            val price = PriceUtils.formatPrice(item.information.displayPrice, 1)
            // bottomEnd is applied to the box and again to the tag itself, which also gets 10f
            // padding.
            PriceViews.priceTag(
                androidx.compose.foundation.layout.c_2.n(boxScope.a(modifierCompanion, bottomEnd), 10f),
                price,
                priceIcon,
                composerImpl,
                0,
                0
            )
            A.k_2.D(composerImpl, false, true, false, false)
            A.k_2.D(composerImpl, false, true, false, false)
        }
        // Both branches return Unit; the card exists only as effects on the composer.
        return Unit
    }
}
