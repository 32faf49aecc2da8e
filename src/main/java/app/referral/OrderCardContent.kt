/*
 * Renders a referral card body in one of two layouts, chosen by the constructor that built the
 * instance: the String and lambda constructor gives variant 0, and the Modifier and state
 * constructor gives variant 1. invoke always hands off to content, which casts the four Any slots
 * back to the types that variant's constructor stored, so reading them under the other variant
 * would throw ClassCastException. Every box and column is emitted by the same run of composer
 * calls and is later closed by an A.k_2.D call, so layouts are closed in the reverse order of
 * their opening. Click lambdas and the height callback are remembered in the composer and rebuilt
 * only under the conditions shown where each is created.
 */
package app.referral

import androidx.compose.ui.Modifier
import B0.F0_2
import F.v_2
import F.w_2
import I0.I_2
import R.j3_2
import R.l0_2
import T.b1_2
import T.i0_2
import T.k0_2
import T.s1_2
import T.*
import F.HorizontalAlignElement
import androidx.lifecycle.r0_2
import app.components.ReferralComponents
import app.gestures.GestureHandlers
import app.badges.ui.IntSetterAction
import app.navigation.ScreenSource
import app.theme.ColorPalette
import app.theme.TextStyles
import app.theme.Typography
import app.util.Dimensions
import f0.*
import s2.r_2

/**
 * Card body content. Variant 0 shows a count headline with two actions; variant 1 shows
 * a header image, texts, the referral progress and an optional celebration overlay.
 * For variant 1 the title, subtitle, onClick and onDetails slots hold the modifier,
 * the measured card height and the two flags.
 */
class OrderCardContent : Gc.n_2<w_2, T.n_2, Int, Unit> {
    /**
     * Set to 0 or 1 by the constructors; content treats any value other than 0 as variant 1.
     */
    val variant: Int
    /**
     * Read by both variants: it picks the plural forms in variant 0 and is passed to
     * ReferralProgress in variant 1.
     */
    val orderCount: Int
    /**
     * These four slots are typed Any because each variant stores different kinds of values in
     * them; content casts them back in each branch.
     */
    val title: Any
    val subtitle: Any
    val onClick: Any
    val onDetails: Any

    /**
     * Builds variant 0. Title and subtitle reach only the description, as format arguments;
     * onClick drives both the icon button and the primary button, and onDetails drives the details
     * link.
     */
    constructor(orderCount: Int, title: String, subtitle: String, onClick: () -> Unit, onDetails: () -> Unit) {
        variant = 0
        this.orderCount = orderCount
        this.title = title
        this.subtitle = subtitle
        this.onClick = onClick
        this.onDetails = onDetails
    }

    /**
     * Builds variant 1. cardHeight is written by the column's IntSetterAction and read to size the
     * overlay animation, callExpanded goes only to the image's tap handler, and checkExpanded is
     * only read to decide whether the overlay appears.
     */
    constructor(modifier: Modifier, cardHeight: i0_2, orderCount: Int, callExpanded: k0_2<Boolean>, checkExpanded: k0_2<Boolean>) {
        variant = 1
        this.title = modifier
        this.subtitle = cardHeight
        this.orderCount = orderCount
        this.onClick = callExpanded
        this.onDetails = checkExpanded
    }

    /**
     * Both branches start with the same skip check. With changed = 0x10, changed and 0x11 is 16,
     * so if the composer's G() returns true, U() is called and nothing is emitted. With changed =
     * 0x11 the masked value is 17, and the full layout is always emitted.
     */
    fun content(scope: w_2, composer: T.n_2, changed: Int) {
        val boxScope = androidx.compose.foundation.layout.a_2.a
        val start = f0.a_2.m
        // Compared by identity with what P() returns, to tell whether a remembered slot still
        // holds nothing; in that case a new lambda or callback is built.
        val emptyMarker = T.m_2.a
        val topStart = f0.a_2.a
        val zero = 0
        val modifierCompanion = Modifier
        val centerHorizontally = f0.a_2.n
        val topEnd = f0.a_2.c
        when (variant) {
            0 -> {
                if ((changed and 0x11) == 16) {
                    val skippingComposer = composer as s_2
                    if (skippingComposer.G()) {
                        skippingComposer.U()
                        return
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.d_2.a
                val outerBoxModifier = androidx.compose.foundation.layout.d_2.p(fillWidth)
                // These casts match only what the variant 0 constructor stores; any other content
                // in the slots would throw ClassCastException here.
                val titleText = title as String
                val subtitleText = subtitle as String
                val onClickAction = onClick as () -> Unit
                val onDetailsAction = onDetails as () -> Unit
                val composerImpl = composer as s_2

                // Outer box
                composerImpl.Z(733328855)
                val outerBoxPolicy = F.o_2.c(topStart, false, composerImpl)
                composerImpl.Z(-1323940314)
                val outerBoxKeyHash = composerImpl.P
                val outerBoxLocals = composerImpl.p()
                val nodeFactory = A0.l_2.b
                val outerBoxContent = androidx.compose.ui.layout.a_2.j(outerBoxModifier)
                // Computed once and checked before each node is created. When the applier is not a
                // T.e_2, the branch calls l0_2.t0() and throws NullPointerException, so no node is
                // inserted.
                val hasApplier = composerImpl.a is T.e_2
                if (!hasApplier) {
                    l0_2.t0()
                    throw NullPointerException()
                }
                composerImpl.c0()
                // When O is true, a node is created from nodeFactory through o(); otherwise n0()
                // is called. O also forces the key-hash write further down.
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = A0.l_2.e
                l0_2.a1(composerImpl, outerBoxPolicy, setMeasurePolicy)
                val setLocals = A0.l_2.d
                l0_2.a1(composerImpl, outerBoxLocals, setLocals)
                val setKeyHash = A0.l_2.f
                // The hash is written only when O is set or P() differs from the hash captured
                // before the node, so an unchanged hash skips r_2.u.
                if (composerImpl.O || composerImpl.P() != outerBoxKeyHash) {
                    r_2.u(outerBoxKeyHash, composerImpl, outerBoxKeyHash, setKeyHash)
                }
                // Each box and column below repeats these steps in the same order: capture the
                // hash and locals, create or reuse the node, set the policy, locals and hash, then
                // start its content. Each one is later matched by an A.k_2.D call.
                A.k_2.C(composerImpl, outerBoxContent, composerImpl, zero, 2058660585)

                // Padded column
                val columnBase = androidx.compose.foundation.layout.d_2.p(fillWidth)
                // Start and end padding share one dimension resource, while top and bottom each
                // use their own.
                val startPadding = l0_2.X(2131166122, composerImpl)
                val endPadding = l0_2.X(2131166122, composerImpl)
                val columnModifier = androidx.compose.foundation.layout.c_2.q(columnBase, startPadding,
                    l0_2.X(2131166125, composerImpl), endPadding, l0_2.X(2131166128, composerImpl))
                composerImpl.Z(-483455358)
                val columnPolicy = v_2.a(F.j_2.c, start, composerImpl)
                composerImpl.Z(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val columnContent = androidx.compose.ui.layout.a_2.j(columnModifier)
                if (!hasApplier) {
                    l0_2.t0()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                l0_2.a1(composerImpl, columnPolicy, setMeasurePolicy)
                l0_2.a1(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                    r_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                A.k_2.C(composerImpl, columnContent, composerImpl, zero, 2058660585)

                // Header box with image and icon button
                val headerBoxModifier = androidx.compose.foundation.layout.d_2.p(fillWidth)
                composerImpl.Z(733328855)
                val headerBoxPolicy = F.o_2.c(topStart, false, composerImpl)
                composerImpl.Z(-1323940314)
                val headerBoxKeyHash = composerImpl.P
                val headerBoxLocals = composerImpl.p()
                val headerBoxContent = androidx.compose.ui.layout.a_2.j(headerBoxModifier)
                if (!hasApplier) {
                    l0_2.t0()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                l0_2.a1(composerImpl, headerBoxPolicy, setMeasurePolicy)
                l0_2.a1(composerImpl, headerBoxLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != headerBoxKeyHash) {
                    r_2.u(headerBoxKeyHash, composerImpl, headerBoxKeyHash, setKeyHash)
                }
                A.k_2.C(composerImpl, headerBoxContent, composerImpl, zero, 2058660585)
                // Inside the header box the image is aligned with f0.a_2.e and the icon button
                // with topEnd, so the two are placed independently in the same box.
                val imageModifier = boxScope.a(modifierCompanion, f0.a_2.e)
                androidx.compose.foundation.a_2.c(l0_2.R0(2131231171, composerImpl), null, imageModifier, null, null,
                    0.0f, null, composerImpl, 48, 120)
                val iconButtonModifier = boxScope.a(androidx.compose.foundation.layout.d_2.l(modifierCompanion, 24f), topEnd)
                composerImpl.Z(-1557166923)
                // The icon click wrapper is rebuilt with A.k_2.q(27, ...) only when g() reports
                // that onClickAction changed or the slot is empty; otherwise the value from P() is
                // reused.
                val onClickChanged = composerImpl.g(onClickAction)
                var rememberedIconClick = composerImpl.P()
                if (onClickChanged || rememberedIconClick === emptyMarker) {
                    rememberedIconClick = A.k_2.q(27, onClickAction, composerImpl)
                }
                val iconClick = rememberedIconClick as () -> Unit
                composerImpl.t(false)
                l0_2.h(iconClick, iconButtonModifier, false, null, null, IconButtonContent, composerImpl, 196608, 28)
                // Closes the header box, so the headline, description, button and link that follow
                // are children of the padded column.
                A.k_2.D(composerImpl, false, true, false, false)

                // Count headline
                val headlineModifier = androidx.compose.foundation.layout.c_2.r(
                    androidx.compose.foundation.layout.d_2.p(fillWidth), 0.0f, l0_2.X(2131166134, composerImpl), 0.0f,
                    0.0f, 13)
                val resources = Aa.b_2.F0(composerImpl)
                val count = orderCount
                // The headline text is the plural form of this resource that matches count, chosen
                // by getQuantityString under the current locale's plural rules; in English, 1 and
                // 5 select different forms.
                val quantityString = resources.getQuantityString(2131886090, count)
                val headlineFontSize = e8.f_2.T(32)
                val headlineFont = Typography.fontFamily
                val headlineColor = ColorPalette.headlineColor
                j3_2.b(quantityString, headlineModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, I_2(headlineColor, headlineFontSize, null, headlineFont, 0L, 3, 0L, 16744412), composerImpl, 0,
                    0, 65532)

                // Description
                val descriptionBase = androidx.compose.foundation.layout.d_2.p(fillWidth)
                val descriptionStart = l0_2.X(2131166125, composerImpl)
                val descriptionEnd = l0_2.X(2131166125, composerImpl)
                val descriptionModifier = androidx.compose.foundation.layout.c_2.r(descriptionBase, descriptionStart,
                    l0_2.X(2131166134, composerImpl), descriptionEnd, 0.0f, 8)
                // count is passed twice: as the quantity that picks the plural form, and as the
                // first of three format arguments, ahead of titleText and subtitleText.
                j3_2.b(l0_2.S0(2131886089, count, arrayOf<Any>(count, titleText, subtitleText), composerImpl),
                    descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    I_2.a(3, 16744447, 0L, 0L, 0L, 0L, null, TextStyles.body1Primary, null, null, null, null), composerImpl,
                    0, 0, 65532)

                // Primary button
                val buttonModifier = androidx.compose.foundation.layout.c_2.r(
                    androidx.compose.foundation.layout.d_2.q(modifierCompanion, null, 3)
                        .c(HorizontalAlignElement(centerHorizontally)), 0.0f, l0_2.X(2131166126, composerImpl), 0.0f,
                    0.0f, 13)
                val buttonLabel = l0_2.h1(2132017303, composerImpl)
                val buttonColors = R.N_2.a(ColorPalette.primaryColor, ColorPalette.onPrimaryColor, 0L, 0L, composerImpl, 12)
                composerImpl.Z(548525614)
                val onClickChangedForButton = composerImpl.g(onClickAction)
                val rememberedButtonClick = composerImpl.P()
                // Built with A.k_2.q(28, ...) under the same rule as the icon click. Both wrap
                // onClickAction, so the icon button and the primary button fire the same action.
                val buttonClick = (if (onClickChangedForButton || rememberedButtonClick === emptyMarker)
                    A.k_2.q(28, onClickAction, composerImpl) else rememberedButtonClick) as () -> Unit
                composerImpl.t(false)
                e8.f_2.i(0, 0, 24, buttonColors, composerImpl, buttonModifier, buttonLabel, buttonClick, false)

                // Details link
                val detailsModifier = androidx.compose.foundation.layout.c_2.r(modifierCompanion, 0.0f,
                    l0_2.X(2131166125, composerImpl), 0.0f, 0.0f, 13).c(HorizontalAlignElement(centerHorizontally))
                composerImpl.Z(548537142)
                val onDetailsChanged = composerImpl.g(onDetailsAction)
                val rememberedDetailsClick = composerImpl.P()
                // The same rule again, with A.k_2.q(29, ...) wrapping onDetailsAction for the
                // details link.
                val detailsClick = (if (onDetailsChanged || rememberedDetailsClick === emptyMarker)
                    A.k_2.q(29, onDetailsAction, composerImpl) else rememberedDetailsClick) as () -> Unit
                composerImpl.t(false)
                // The details caption is made clickable through its modifier rather than placed
                // inside a button.
                val clickableDetails = androidx.compose.foundation.a_2.k(detailsModifier, false, null, detailsClick, 7)
                j3_2.b(l0_2.h1(2132017304, composerImpl), clickableDetails, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, TextStyles.captionQuinary, composerImpl, 0, 1572864, 65532)
                // These two closes end the padded column and then the outer box, the reverse of
                // their opening order.
                A.k_2.D(composerImpl, false, true, false, false)
                A.k_2.D(composerImpl, false, true, false, false)
                return
            }
            else -> {
                // The same skip check as variant 0, applied before any slot is cast.
                if ((changed and 0x11) == 16) {
                    val skippingComposer = composer as s_2
                    if (skippingComposer.G()) {
                        skippingComposer.U()
                        return
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.d_2.a
                val outerBoxModifier = androidx.compose.foundation.layout.d_2.p(fillWidth)
                val modifier = title as Modifier
                val cardHeight = subtitle as i0_2
                val callExpanded = onClick as k0_2<Boolean>
                val checkExpanded: s1_2<Boolean> = onDetails as k0_2<Boolean>
                val composerImpl = composer as s_2

                // Outer box
                composerImpl.Z(733328855)
                val outerBoxPolicy = F.o_2.c(topStart, false, composerImpl)
                composerImpl.Z(-1323940314)
                val outerBoxKeyHash = composerImpl.P
                val outerBoxLocals = composerImpl.p()
                val nodeFactory = A0.l_2.b
                val outerBoxContent = androidx.compose.ui.layout.a_2.j(outerBoxModifier)
                val hasApplier = composerImpl.a is T.e_2
                if (!hasApplier) {
                    l0_2.t0()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = A0.l_2.e
                l0_2.a1(composerImpl, outerBoxPolicy, setMeasurePolicy)
                val setLocals = A0.l_2.d
                l0_2.a1(composerImpl, outerBoxLocals, setLocals)
                val setKeyHash = A0.l_2.f
                if (composerImpl.O || composerImpl.P() != outerBoxKeyHash) {
                    r_2.u(outerBoxKeyHash, composerImpl, outerBoxKeyHash, setKeyHash)
                }
                A.k_2.C(composerImpl, outerBoxContent, composerImpl, zero, 2058660585)

                // Column that records its measured height
                composerImpl.Z(-2088543639)
                // The height callback is built and stored with k0() only while the slot is empty,
                // so later compositions keep the first IntSetterAction and the cardHeight it
                // wraps.
                var rememberedCallback = composerImpl.P()
                if (rememberedCallback === emptyMarker) {
                    rememberedCallback = IntSetterAction(1, cardHeight)
                    composerImpl.k0(rememberedCallback)
                }
                val onPositioned = rememberedCallback as Function1<Any?, Unit>
                composerImpl.t(false)
                // The callback is attached to the measured column through fillWidth, so the height
                // it records is that column's, and the overlay later reads it from cardHeight.
                val columnModifier = androidx.compose.ui.layout.a_2.k(fillWidth, onPositioned)
                composerImpl.Z(-483455358)
                // Kept in a local because the measured column and the text column both use this
                // arrangement together with start alignment.
                val topArrangement = F.j_2.c
                val columnPolicy = v_2.a(topArrangement, start, composerImpl)
                composerImpl.Z(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.p()
                val columnContent = androidx.compose.ui.layout.a_2.j(columnModifier)
                if (!hasApplier) {
                    l0_2.t0()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                l0_2.a1(composerImpl, columnPolicy, setMeasurePolicy)
                l0_2.a1(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                    r_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                A.k_2.C(composerImpl, columnContent, composerImpl, zero, 2058660585)

                // Header box with tappable image
                val headerBoxModifier = androidx.compose.foundation.layout.d_2.p(modifier.c(fillWidth))
                composerImpl.Z(733328855)
                val headerBoxPolicy = F.o_2.c(topStart, false, composerImpl)
                composerImpl.Z(-1323940314)
                val headerBoxKeyHash = composerImpl.P
                val headerBoxLocals = composerImpl.p()
                val headerBoxContent = androidx.compose.ui.layout.a_2.j(headerBoxModifier)
                if (!hasApplier) {
                    l0_2.t0()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                l0_2.a1(composerImpl, headerBoxPolicy, setMeasurePolicy)
                l0_2.a1(composerImpl, headerBoxLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != headerBoxKeyHash) {
                    r_2.u(headerBoxKeyHash, composerImpl, headerBoxKeyHash, setKeyHash)
                }
                A.k_2.C(composerImpl, headerBoxContent, composerImpl, zero, 2058660585)
                val imageModifier = boxScope.a(
                    androidx.compose.foundation.layout.c_2.n(modifierCompanion, l0_2.X(2131166122, composerImpl)), topEnd)
                // Taps on the image go to GestureHandlers with callExpanded; nothing else in this
                // card reads callExpanded.
                val tapHandler = GestureHandlers(callExpanded, 2)
                val tappableImage = l0_2.P(imageModifier, F0_2.a, tapHandler)
                androidx.compose.foundation.a_2.c(l0_2.R0(2131231285, composerImpl), null, tappableImage, topEnd, null,
                    0.0f, null, composerImpl, 3120, 112)

                // Text column
                val textColumnModifier = androidx.compose.foundation.layout.c_2.r(modifierCompanion,
                    l0_2.X(2131166125, composerImpl), l0_2.X(2131166125, composerImpl),
                    l0_2.X(2131166125, composerImpl), 0.0f, 8)
                composerImpl.Z(-483455358)
                val textColumnPolicy = v_2.a(topArrangement, start, composerImpl)
                composerImpl.Z(-1323940314)
                val textColumnKeyHash = composerImpl.P
                val textColumnLocals = composerImpl.p()
                val textColumnContent = androidx.compose.ui.layout.a_2.j(textColumnModifier)
                if (!hasApplier) {
                    l0_2.t0()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                l0_2.a1(composerImpl, textColumnPolicy, setMeasurePolicy)
                l0_2.a1(composerImpl, textColumnLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != textColumnKeyHash) {
                    r_2.u(textColumnKeyHash, composerImpl, textColumnKeyHash, setKeyHash)
                }
                A.k_2.C(composerImpl, textColumnContent, composerImpl, zero, 2058660585)
                val headerText = l0_2.h1(2132018391, composerImpl)
                val titleStyle = Typography.headline5
                val primaryColor = ColorPalette.primaryColor
                // The header and body texts both take primaryColor; only their typography differs,
                // headline5 versus body1.
                j3_2.b(headerText, fillWidth, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    I_2.a(3, 16744446, primaryColor, 0L, 0L, 0L, null, titleStyle, null, null, null, null), composerImpl,
                    48, 0, 65532)
                val bodyModifier = androidx.compose.foundation.layout.c_2.r(modifierCompanion, 0.0f,
                    l0_2.X(2131166134, composerImpl), 0.0f, 0.0f, 13).c(fillWidth)
                j3_2.b(l0_2.h1(2132018385, composerImpl), bodyModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null,
                    I_2.a(3, 16744446, primaryColor, 0L, 0L, 0L, null, Typography.body1, null, null, null, null),
                    composerImpl, 0, 0, 65532)
                // Closes the text column and then the header box, so ReferralProgress is a direct
                // child of the measured column, centered horizontally; the close after it ends
                // that column.
                A.k_2.D(composerImpl, false, true, false, false)
                A.k_2.D(composerImpl, false, true, false, false)
                ReferralComponents.ReferralProgress(
                    androidx.compose.foundation.layout.c_2.p(modifierCompanion, 0.0f, l0_2.X(2131166122, composerImpl), 1)
                        .c(HorizontalAlignElement(centerHorizontally)), ScreenSource.PROFILE, orderCount, composerImpl,
                    48, 0)
                A.k_2.D(composerImpl, false, true, false, false)

                // Celebration overlay
                composerImpl.Z(-2088457152)
                // The overlay is emitted only while checkExpanded holds true. It comes after the
                // measured column has been closed, so it is a second child of the outer box.
                if (checkExpanded.value as Boolean) {
                    // The animation composition is loaded from the clap_blob.json asset. Its value
                    // is cast to a nullable type, so r0_2.i may receive null.
                    val composition = N2.M_2.g0(S3.s_2("clap_blob.json"), composerImpl, 6)
                    val overlayModifier = androidx.compose.foundation.a_2.e(
                        modifier.c(androidx.compose.foundation.layout.d_2.c), ColorPalette.overlayColor, l0.M_2.a)
                    composerImpl.Z(733328855)
                    val overlayPolicy = F.o_2.c(topStart, false, composerImpl)
                    composerImpl.Z(-1323940314)
                    val overlayKeyHash = composerImpl.P
                    val overlayLocals = composerImpl.p()
                    val overlayContent = androidx.compose.ui.layout.a_2.j(overlayModifier)
                    if (!hasApplier) {
                        l0_2.t0()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    l0_2.a1(composerImpl, overlayPolicy, setMeasurePolicy)
                    l0_2.a1(composerImpl, overlayLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != overlayKeyHash) {
                        r_2.u(overlayKeyHash, composerImpl, overlayKeyHash, setKeyHash)
                    }
                    A.k_2.C(composerImpl, overlayContent, composerImpl, zero, 2058660585)
                    // The animation's size comes from the height last recorded in cardHeight,
                    // converted by Dimensions.pxToDp, so it follows the measured column.
                    val animationSize = androidx.compose.foundation.layout.d_2.l(modifierCompanion,
                        Dimensions.pxToDp((cardHeight as b1_2).h(), composerImpl))
                    val topCenter = f0.a_2.b
                    val animationModifier = boxScope.a(animationSize, topCenter)
                    r0_2.i(composition.value as O3.k_2?, animationModifier, false, false, 0.0f, 2, false, false, false,
                        null, false, false, null, null, false, false, null, false, null, composerImpl, 1572864, 0, 0,
                        2097084)
                    // The caption is aligned with topCenter like the animation, inset by the same
                    // dimension resource used for the header image.
                    val overlayTextModifier = boxScope.a(
                        androidx.compose.foundation.layout.c_2.n(modifierCompanion, l0_2.X(2131166122, composerImpl)),
                        topCenter)
                    val overlayText = l0_2.h1(2132018384, composerImpl)
                    val overlayFontSize = e8.f_2.T(32)
                    val headlineFont = Typography.fontFamily
                    val onPrimaryColor = ColorPalette.onPrimaryColor
                    // The caption is drawn in onPrimaryColor on top of the overlayColor background
                    // set on the overlay box.
                    j3_2.b(overlayText, overlayTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, I_2(onPrimaryColor, overlayFontSize, null, headlineFont, 0L, 0, 0L, 16777180),
                        composerImpl, 0, 0, 65532)
                    A.k_2.D(composerImpl, false, true, false, false)
                }
                // Ends the outer box whether or not the overlay was emitted; the t(false) after it
                // pairs with the Z call made just before the overlay check.
                A.k_2.D(composerImpl, false, false, true, false)
                composerImpl.t(false)
                return
            }
        }
    }

    /**
     * Both variants are sent to content, which does the per-variant branching itself.
     */
    override fun invoke(scope: w_2, composer: T.n_2, changed: Int) {
        when (variant) {
            0 -> {
                content(scope, composer, changed)
                return
            }
            else -> {
                content(scope, composer, changed)
                return
            }
        }
    }
}
