/*
 * Supplies the referral card's two composable pieces from one class, chosen by mode: mode 0 turns
 * an incoming Modifier into the card's clickable modifier, and any other mode lays out the card
 * itself. The rendering path first maps details.state to a ReferralCardData holding an icon id,
 * title, body and two flags. It then builds an outer row with the icon and a column; the column
 * holds a row with the weighted title and an optional action button, followed by the body text.
 * Both modes use details and onInvite: mode 0 hands them to ClickHandler, and the rendering mode
 * reads details and wires onInvite to the action button.
 */
package app.referral

import androidx.compose.ui.Modifier
import B0.d0_2
import F.q0_2
import F.v_2
import F.w_2
import I0.C_2
import I0.I_2
import N0.D_2
import R.j3_2
import R.l0_2
import T.e_2
import T.*
import android.content.Context
import F.LayoutWeightElement
import F.VerticalAlignElement
import app.click.ClickHandler
import app.model.DateFormatter
import app.format.TextFormatting
import app.functions.BindingInflater
import app.referral.card.ReferralCardData
import app.theme.ColorPalette
import app.theme.Typography
import com.app.tgtg.model.remote.profile.response.C2CReferralDetails
import com.app.tgtg.model.remote.profile.response.ReferralCardType
import f0.*
import kotlin.NoWhenBranchMatchedException
import s2.r_2

/**
 * Composable lambdas for the referral card: mode 0 builds the clickable
 * modifier of the card, any other mode renders the card's content.
 */
class ReferralCardContent(
    val details: C2CReferralDetails,
    val onInvite: () -> Unit,
    val mode: Int
) : BindingInflater {
    /**
     * The three arguments are untyped and cast per mode: p0 is the Modifier in mode 0 or a w_2
     * otherwise, p1 the composer and p2 an Int of flags. An argument of any other type fails with
     * ClassCastException.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // Shared sentinel that values read back from the composer are compared with by identity
        // (===). A match means no value is stored yet, so a fresh one is built.
        val emptyComposerKey = T.m_2.a
        // Fixed 0 that is passed to every A.k_2.C call below.
        val intValue2: Int = 0
        when (this.mode) {
            0 -> {
                val fillMaxWidth = p0 as Modifier
                val composer = (p1 as T.n_2) as s_2
                (p2 as Number).toInt()
                val obj23 = r_2.m(composer, 1587470550, 989922041)
                // When r_2.m hands back the sentinel, A.k_2.m builds the E.m_2 instead. Either
                // way, the result becomes the second argument of the a_2.j call below.
                val it = (if (obj23 === emptyComposerKey) A.k_2.m(composer) else obj23) as E.m_2
                composer.t(false)
                // Clicking the card runs the referral action
                val result = androidx.compose.foundation.a_2.j(
                    fillMaxWidth,
                    it,
                    null,
                    false,
                    null,
                    ClickHandler(
                        8,
                        this.details,
                        this.onInvite
                    ),
                    28
                )
                // Mode 0's result is the modifier that a_2.j builds from fillMaxWidth.
                composer.t(false)
                return result
            }

            else -> {
                p0 as w_2
                val composerBase = p1 as T.n_2
                val intValue = (p2 as Number).toInt()
                // Skip check on bits 0x11: for flags 16, 16 and 0x11 is 16, so if G() also returns
                // true, U() runs and nothing is laid out. For 17 or 0 the check fails and the card
                // is built.
                if ((intValue and 0x11) == 16 && (composerBase as s_2).G()) {
                    (composerBase as s_2).U()
                } else {
                    val composer = composerBase as s_2
                    composer.Z(-1178911759)
                    val referralDetails = this.details
                    val referralState = referralDetails.state
                    // Each of the three states yields its own icon id, title and body. In the
                    // invite branch, both outcomes of the two days checks issue four Z calls and
                    // four t(false) calls.
                    val referralCardData: ReferralCardData =
                        when (referralState) {
                            ReferralCardType.INVITE_FRIENDS -> {
                                composer.Z(-1633286673)
                                // The end time is parsed twice, once for days and once for hours.
                                // Both counts are cut to Int, and daysUntil gets true as its
                                // second argument.
                                val startTime =
                                    DateFormatter.parse(referralDetails.c2cReferralPeriodEndAtUtc)
                                val days = DateFormatter.daysUntil(
                                    startTime,
                                    true
                                ).toInt()
                                val hours =
                                    DateFormatter.hoursUntil(DateFormatter.parse(referralDetails.c2cReferralPeriodEndAtUtc)).toInt()
                                composer.Z(-1452383799)
                                val title: String
                                // Below one day the card switches to an hour-based message. With
                                // days 0 and hours 5, the title is the hours plural for quantity 5
                                // and the body is the fixed string. With days 3, the title is the
                                // fixed string and the body is the days plural for 3.
                                if (days >= 1) {
                                    title = A.k_2.u(composer, 737603742, 2132017331, composer, false)
                                    composer.t(false)
                                } else {
                                    composer.Z(737720705)
                                    // The Context comes from composer.m(d0_2.b) and must be an
                                    // android Context, or the cast fails.
                                    val value = composer.m(d0_2.b) as Context
                                    title = value.resources.getQuantityString(2131886094, hours, hours)
                                    composer.t(false)
                                    composer.t(false)
                                }
                                composer.Z(660004136)
                                val body: String
                                if (days >= 1) {
                                    composer.Z(1461732776)
                                    val value = composer.m(d0_2.b) as Context
                                    // days selects the plural form; the values after it are passed
                                    // as format arguments.
                                    body = value.resources.getQuantityString(2131886093, days, "%1\$s", days, "%2\$s")
                                    composer.t(false)
                                } else {
                                    body = A.k_2.u(composer, -1930659551, 2132017328, composer, false)
                                }
                                composer.t(false)
                                // days >= 1 is passed as the fourth argument, so only invitations
                                // with a day or more left set it.
                                val referralCardData = ReferralCardData(
                                    2131231172,
                                    title,
                                    body,
                                    days >= 1
                                )
                                composer.t(false)
                                referralCardData
                            }

                            // maxRewards both selects the plural form and fills the string's
                            // single format argument.
                            ReferralCardType.ALL_REWARDS_ACHIEVED -> {
                                composer.Z(2025542413)
                                val string = l0_2.h1(2132017327, composer)
                                val quantity = l0_2.S0(
                                    2131886092,
                                    referralDetails.maxRewards,
                                    arrayOf<Any>(referralDetails.maxRewards),
                                    composer
                                )
                                val referralCardData = ReferralCardData(
                                    2131231096,
                                    string,
                                    quantity
                                )
                                composer.t(false)
                                referralCardData
                            }

                            // This state sets showAction explicitly. With it true, the title row
                            // later gets side padding and the action button.
                            ReferralCardType.REWARD_EXPIRED -> {
                                composer.Z(2025556107)
                                val string = l0_2.h1(2132017330, composer)
                                val quantity = l0_2.h1(2132017329, composer)
                                val referralCardData = ReferralCardData(
                                    2131231167,
                                    string,
                                    quantity,
                                    showAction = true
                                )
                                composer.t(false)
                                referralCardData
                            }

                            else -> {
                                // Any other state value ends rendering with
                                // NoWhenBranchMatchedException, thrown after this branch's Z and
                                // t(false) pair.
                                composer.Z(2025522195)
                                composer.t(false)
                                throw NoWhenBranchMatchedException()
                            }
                        }
                    composer.t(false)
                    // Row: icon followed by the text column
                    composer.Z(693286680)
                    // The plain Modifier companion serves as the base for the outer row, the title
                    // row and the small modifiers below.
                    val invalidation = Modifier
                    val startTimeMillis = F.j_2.a
                    val centerEnd = f0.a_2.j
                    // The same setup runs three times, for the outer row, the column and the title
                    // row. Each time it computes a value from an arrangement and an alignment, and
                    // reads P and p(). It then wraps the modifier and requires composer.a to be an
                    // e_2. Next it calls o(updater) when O is set and n0() otherwise, and stores
                    // both values through a1. Finally it calls r_2.u only when O is set or P() no
                    // longer equals the value read earlier.
                    val firstBaseline = q0_2.a(startTimeMillis, centerEnd, composer)
                    composer.Z(-1323940314)
                    val projectedEnd = composer.P
                    val formatted = composer.p()
                    val updater = A0.l_2.b
                    val minutes = androidx.compose.ui.layout.a_2.j(invalidation)
                    // A composer whose a is not an e_2 stops here: l0_2.t0() runs, then
                    // NullPointerException is thrown.
                    if (composer.a !is e_2) {
                        l0_2.t0()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(updater)
                    } else {
                        composer.n0()
                    }
                    val duration = A0.l_2.e
                    l0_2.a1(
                        composer,
                        firstBaseline,
                        duration
                    )
                    val startTimeMillis2 = A0.l_2.d
                    l0_2.a1(
                        composer,
                        formatted,
                        startTimeMillis2
                    )
                    val startedAt = A0.l_2.f
                    // r_2.u runs when O is true or when P() differs from the projectedEnd read
                    // before the update.
                    if (composer.O || composer.P() != projectedEnd) {
                        r_2.u(projectedEnd, composer, projectedEnd, startedAt)
                    }
                    A.k_2.C(composer, minutes, composer, intValue2, 2058660585)
                    val weights = f0.a_2.k
                    // The icon is aligned vertically with f0.a_2.k and padded by two dimension
                    // values read through l0_2.X.
                    val badgeAlignment = VerticalAlignElement(weights)
                    val leading = l0_2.X(2131166122, composer)
                    val airSpacing = l0_2.X(2131166134, composer)
                    val centerVertical = androidx.compose.foundation.layout.c_2.r(
                        badgeAlignment,
                        leading,
                        0f,
                        airSpacing,
                        0f,
                        10
                    )
                    // The painter is loaded from the icon id that the state branch chose.
                    val iconBrush = l0_2.R0(referralCardData.icon, composer)
                    androidx.compose.foundation.a_2.c(
                        iconBrush,
                        null,
                        centerVertical,
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        48,
                        120
                    )
                    // Column holding the title row and the body text
                    val itemModifier = androidx.compose.foundation.layout.c_2.n(invalidation, l0_2.X(2131166122, composer))
                    composer.Z(-483455358)
                    // The column's measured value comes from F.j_2.c and f0.a_2.m. It then goes
                    // through the same setup as the outer row, using itemModifier, which is padded
                    // by the same dimension as the icon.
                    val strongSpacing = v_2.a(F.j_2.c, f0.a_2.m, composer)
                    composer.Z(-1323940314)
                    val nextMonthErrorMessage = composer.P
                    val localAccount = composer.p()
                    val handler = androidx.compose.ui.layout.a_2.j(itemModifier)
                    if (composer.a !is e_2) {
                        l0_2.t0()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(updater)
                    } else {
                        composer.n0()
                    }
                    l0_2.a1(
                        composer,
                        strongSpacing,
                        duration
                    )
                    l0_2.a1(
                        composer,
                        localAccount,
                        startTimeMillis2
                    )
                    if (composer.O || composer.P() != nextMonthErrorMessage) {
                        r_2.u(nextMonthErrorMessage, composer, nextMonthErrorMessage, startedAt)
                    }
                    A.k_2.C(composer, handler, composer, intValue2, 2058660585)
                    // Title row with the optional action button
                    composer.Z(693286680)
                    // The title row reuses the outer row's arrangement and alignment values.
                    val summaryText = q0_2.a(startTimeMillis, centerEnd, composer)
                    composer.Z(-1323940314)
                    val summaryContent = composer.P
                    val localFormatter = composer.p()
                    val modifier2 = androidx.compose.ui.layout.a_2.j(invalidation)
                    if (composer.a !is e_2) {
                        l0_2.t0()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(updater)
                    } else {
                        composer.n0()
                    }
                    l0_2.a1(
                        composer,
                        summaryText,
                        duration
                    )
                    l0_2.a1(
                        composer,
                        localFormatter,
                        startTimeMillis2
                    )
                    if (composer.O || composer.P() != summaryContent) {
                        r_2.u(summaryContent, composer, summaryContent, startedAt)
                    }
                    A.k_2.C(composer, modifier2, composer, intValue2, 2058660585)
                    composer.Z(437736290)
                    val showAction = referralCardData.showAction
                    // Without the action button, both paddings are 0f. With it, they come from two
                    // dimension resources, so the title keeps space from the icon and from the
                    // button.
                    val airSpacing2: Float = if (showAction) {
                        l0_2.X(2131166134, composer)
                    } else {
                        0f
                    }
                    composer.t(false)
                    composer.Z(437745123)
                    val modifier5: Float = if (showAction) {
                        l0_2.X(2131166125, composer)
                    } else {
                        0f
                    }
                    composer.t(false)
                    // Only the two paddings computed above feed this c_2.r call; the other two
                    // sides stay 0f.
                    val paddedRow = androidx.compose.foundation.layout.c_2.r(
                        invalidation,
                        0f,
                        airSpacing2,
                        modifier5,
                        0f,
                        9
                    )
                    val fillElement = androidx.compose.foundation.layout.d_2.a
                    val wrappedModifier = paddedRow.c(fillElement)
                    // The title modifier is built from the padded row extended with fillElement
                    // and then aligned with f0.a_2.l. A weight is added to it below.
                    val alignedModifier = A.k_2.r(f0.a_2.l, wrappedModifier)
                    // Weight validation kept from the inlined weight modifier
                    if (!(1.0f > 0.0)) {
                        val message = org.bouncycastle.asn1.x509.a_2.d(
                            "invalid weight ",
                            1.0f,
                            "; must be greater than zero"
                        ).toString()
                        throw IllegalArgumentException(message)
                    }
                    // A weight of 1 with fill set to true gives the title the width left in the
                    // row beside the optional button.
                    val weight = kotlin.ranges.f_2.d(1.0f, Float.MAX_VALUE)
                    val p1 = LayoutWeightElement(weight, true)
                    val size2 = alignedModifier.c(p1)
                    val interceptor = Typography.headline5
                    val startTimeMillis3 = ColorPalette.textColor
                    // The title style combines ColorPalette.textColor with Typography.headline5.
                    // The same color is reused for both body styles further down.
                    val size = I_2.a(5, 16744446, startTimeMillis3, 0L, 0L, 0L, null, interceptor, null, null, null, null)
                    j3_2.b(
                        referralCardData.title,
                        size2,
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
                        size,
                        composer,
                        0,
                        0,
                        65532
                    )
                    composer.Z(437768688)
                    // The action button is drawn only when showAction is true. Its modifier comes
                    // from d_2.l with 20, and it uses ReferralCardSingletons.actionIcon.
                    if (showAction) {
                        val count = androidx.compose.foundation.layout.d_2.l(
                            invalidation,
                            20
                        )
                        composer.Z(437773453)
                        val m2 = composer.g(this.onInvite)
                        val obj25 = composer.P()
                        // A new function is built from onInvite through A.k_2.p whenever g reports
                        // true for onInvite or nothing is stored yet. Otherwise the stored one is
                        // reused.
                        val function = (if (m2 || obj25 === emptyComposerKey) {
                            A.k_2.p(3, this.onInvite, composer)
                        } else {
                            obj25
                        }) as Function0<*>
                        composer.t(false)
                        l0_2.h(
                            function,
                            count,
                            false,
                            null,
                            null,
                            ReferralCardSingletons.actionIcon,
                            composer,
                            196656,
                            28
                        )
                    }
                    A.k_2.D(
                        composer,
                        false,
                        false,
                        true,
                        false
                    )
                    composer.t(false)
                    // emphasizeBody selects the formatted path. The body goes through
                    // TextFormatting.annotate with a 16f style in the text color and is drawn by
                    // j3_2.c. Otherwise it is drawn as plain text by j3_2.b. Both paths use the
                    // same top padding from one dimension resource and the body1 style.
                    if (referralCardData.emphasizeBody) {
                        composer.Z(1930132140)
                        val emphasisStyle = androidx.compose.foundation.layout.c_2.r(
                            fillElement,
                            0f,
                            l0_2.X(
                                2131166121,
                                composer
                            ),
                            0f,
                            0f,
                            13
                        )
                        val fillMaxWidth2 = D_2.g
                        val fontSize = e8.f_2.h0(16.0f, 0L)
                        val defaultStyle = C_2(
                            startTimeMillis3,
                            fontSize,
                            fillMaxWidth2,
                            null,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            65528
                        )
                        j3_2.c(
                            TextFormatting.annotate(
                                referralCardData.body,
                                defaultStyle,
                                null,
                                composer,
                                4
                            ),
                            emphasisStyle,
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
                            null,
                            I_2.a(5, 16744446, startTimeMillis3, 0L, 0L, 0L, null, Typography.body1, null, null, null, null),
                            composer,
                            0,
                            0,
                            131068
                        )
                        composer.t(false)
                    } else {
                        composer.Z(1931104734)
                        val weakStyle = androidx.compose.foundation.layout.c_2.r(
                            fillElement,
                            0f,
                            l0_2.X(
                                2131166121,
                                composer
                            ),
                            0f,
                            0f,
                            13
                        )
                        val p2 = I_2.a(
                            5,
                            16744446,
                            startTimeMillis3,
                            0L,
                            0L,
                            0L,
                            null,
                            Typography.body1,
                            null,
                            null,
                            null,
                            null
                        )
                        j3_2.b(
                            referralCardData.body,
                            weakStyle,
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
                            p2,
                            composer,
                            0,
                            0,
                            65532
                        )
                        composer.t(false)
                    }
                    A.k_2.D(
                        composer,
                        false,
                        true,
                        false,
                        false
                    )
                    A.k_2.D(
                        composer,
                        false,
                        true,
                        false,
                        false
                    )
                }
                // Both the skip path and the full layout return Unit; only mode 0 returns a value.
                return Unit
            }
        }
    }
}
