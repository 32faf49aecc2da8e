/*
 * Renders one of four Compose bodies, chosen by kind, from a single object whose five Any? fields
 * mean different things for each kind. Each constructor fixes kind and stores its arguments in
 * those fields. invoke casts its three arguments and sends kinds 1 and 2 to columnContent and
 * kinds 0 and 3 to animatedContent. There a second when on kind picks the body and casts the
 * fields back to what that constructor stored. Click callbacks are read back from the composer
 * with P() and built anew only when that read equals empty, or, for some of them, when a
 * changed-input test on the composer is true.
 */
package app.seltaria.ui

import androidx.compose.ui.Modifier
import B0.F0_2
import F.q0_2
import F.s0_2
import F.v_2
import I0.I_2
import R.j3_2
import R.l0_2
import T.R0_2
import T.b1_2
import T.i0_2
import T.k0_2
import T.s1_2
import T.*
import callbacks.NoOpCallback as EmptyAction
import allergens.AllergensSheetContent
import F.FillElement
import F.HorizontalAlignElement
import bottomsheet.BottomSheets
import callbacks.ClickCallbacks as CallbackAction
import com.app.tgtg.activities.postpurchase.phone.AddPhoneNumberFragment
import com.app.tgtg.model.remote.item.response.AllergensInfo
import com.app.tgtg.model.remote.item.response.FlashSalesItem
import confirm.ConfirmCustomizationAction
import customize.CustomizeContent
import app.ui.IconResourceAction as SelectIconAction
import app.model.DistanceFormatter
import f0.c
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import l0.u_2
import location.LocationViews
import options.OptionButtons
import phoneui.PhoneContent
import s2.r_2
import sheet.SheetSettings
import state.StateActions
import style.OptionStyle
import app.checkout.ActionCallback as SubmitPhoneAction
import theme.AppColors
import theme.AppTypography
import widgets.CommonWidgets

/**
 * Composable content shared by several screens; [kind] selects which body is rendered:
 * 0 = flash sale overlay, 1 = customization card, 2 = allergens bottom sheet, 3 = phone number submit button.
 */
class ComposeContentLambda : Gc.n_2<Any?, Any?, Any?, Any?> {
    /**
     * Every constructor sets one of 0, 1, 2 or 3. The else branches in columnContent and
     * animatedContent therefore receive exactly kind 2 and kind 3.
     */
    @JvmField
    val kind: Int
    /**
     * Holds the overlay state for kind 0, the close callback for kinds 1 and 2, and the box scope
     * layout.a_2.a for kind 3. The other four fields also change role per kind, so any branch that
     * reads a field must cast it to the type its own constructor stored, or it throws
     * ClassCastException.
     */
    @JvmField
    val target: Any?
    @JvmField
    val payload: Any?
    @JvmField
    val primary: Any?
    @JvmField
    val extra: Any?
    @JvmField
    val secondary: Any?

    constructor(iconState: i0_2, colorState: k0_2<*>, accentState: k0_2<*>, onClose: Function0<*>, onConfirm: Function1<*, *>) {
        // Parameter order differs from storage order: onClose goes to target, onConfirm to
        // payload, colorState to primary, iconState to extra and accentState to secondary.
        // columnContent reads them back with these same pairings.
        kind = 1
        target = onClose
        payload = onConfirm
        primary = colorState
        extra = iconState
        secondary = accentState
    }

    /**
     * Builds the kind 1 card or the kind 2 sheet. changed is used only for the skip test at the
     * start of each branch.
     */
    fun columnContent(scope: F.w_2, composer: T.n_2, changed: Int) {
        when (kind) {
            1 -> {
                // The test needs bit 0x10 set and bit 0x01 clear. For changed = 16 or 18 it yields
                // 16, so the branch may return early when skipping.G() is true. For changed = 17
                // it yields 17, so the body always runs.
                if ((changed and 0x11) == 16) {
                    val skipping = composer as s_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                val base = Modifier
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.d_2.a
                val boxModifier = androidx.compose.foundation.layout.d_2.p(fillMaxWidth)
                // These casts mirror the kind 1 constructor. A state passed in the wrong slot
                // fails here, not at construction.
                val onClose = target as Function0<*>
                val onConfirm = payload as Function1<*, *>
                val colorState = primary as k0_2<Any?>
                val iconState = extra as i0_2
                val accentState = secondary as k0_2<Any?>
                val impl = composer as s_2
                // Opens the outer node. Every node in this branch follows the same sequence: Z, a
                // policy, Z, read P and p(), wrap the modifier, check the applier, c0, create or
                // n0, set policy and locals, then the hash step.
                impl.Z(733328855)
                val boxPolicy = F.o_2.c(f0.a_2.a, false, impl)
                impl.Z(-1323940314)
                val boxHash = impl.P
                val boxLocals = impl.p()
                val createNode = A0.l_2.b
                val boxBody = androidx.compose.ui.layout.a_2.j(boxModifier)
                // Evaluated once and reused by each later node block; the later blocks never
                // re-read impl.a.
                val hasApplier = impl.a is T.e_2
                if (!hasApplier) {
                    l0_2.t0()
                    throw NullPointerException()
                }
                impl.c0()
                // When impl.O is true the node is made with o(createNode); otherwise n0() is
                // called. Policy and locals are set after either path.
                if (impl.O) {
                    impl.o(createNode)
                } else {
                    impl.n0()
                }
                // These three setters are read once and passed to all five node blocks in this
                // branch.
                val setPolicy = A0.l_2.e
                l0_2.a1(impl, boxPolicy, setPolicy)
                val setLocals = A0.l_2.d
                l0_2.a1(impl, boxLocals, setLocals)
                val setHash = A0.l_2.f
                // r_2.u runs when impl.O is true or when P() no longer equals the hash captured at
                // boxHash. Both of its hash arguments are that captured value.
                if (impl.O || impl.P() != boxHash) {
                    r_2.u(boxHash, impl, boxHash, setHash)
                }
                // The five node blocks all end with the integer 2058660585. Here and in most of
                // them it goes through K3.a_2.A; the color row block passes it differently.
                K3.a_2.A(0, boxBody, R0_2(impl), impl, 2058660585)

                // close icon in the top end corner
                val closeModifier = androidx.compose.foundation.layout.a_2.a.a(
                    androidx.compose.foundation.layout.c_2.n(base, l0_2.X(2131166122, impl)), f0.a_2.c
                )
                // Clicking the close icon goes through CallbackAction with 14 and the onClose
                // passed in. The action is built anew on every pass, not read from the composer.
                val closeAction = CallbackAction(14, onClose)
                val closeClickable = l0_2.P(closeModifier, F0_2.a, closeAction)
                androidx.compose.foundation.a_2.c(
                    l0_2.R0(2131231673, impl), l0_2.h1(2132019060, impl), closeClickable, null, null,
                    0.0f, null, impl, 0, 120
                )

                // Inner column for the card content; it stays open until the first of the two
                // A.k_2.D calls after the confirm button.
                val columnModifier = androidx.compose.foundation.layout.c_2.n(
                    androidx.compose.foundation.layout.d_2.p(fillMaxWidth), l0_2.X(2131166125, impl)
                )
                // top and start are reused at the nested section column, so both columns use the
                // same policy inputs.
                impl.Z(-483455358)
                val top = F.j_2.c
                val start = f0.a_2.m
                val columnPolicy = v_2.a(top, start, impl)
                impl.Z(-1323940314)
                val columnHash = impl.P
                val columnLocals = impl.p()
                val columnBody = androidx.compose.ui.layout.a_2.j(columnModifier)
                if (!hasApplier) {
                    l0_2.t0()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.o(createNode)
                } else {
                    impl.n0()
                }
                l0_2.a1(impl, columnPolicy, setPolicy)
                l0_2.a1(impl, columnLocals, setLocals)
                if (impl.O || impl.P() != columnHash) {
                    r_2.u(columnHash, impl, columnHash, setHash)
                }
                K3.a_2.A(0, columnBody, R0_2(impl), impl, 2058660585)
                // Uses I_2.a with 3 and the heading typography, where the section labels below use
                // 5 and the body typography.
                val title = l0_2.h1(2132019118, impl)
                val heading = AppTypography.heading
                val textColor = AppColors.textPrimary
                j3_2.b(
                    title, fillMaxWidth, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    I_2.a(3, 16744446, textColor, 0L, 0L, 0L, null, heading, null, null, null, null), impl, 48, 0, 65532
                )
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.d_2.l(base, l0_2.X(2131166125, impl)), impl
                )

                // preview of the current icon and colors
                val centerHorizontally = f0.a_2.n
                // The preview uses the current icon and colors but passes false as its selected
                // flag, so it never shows as selected.
                val element = HorizontalAlignElement(centerHorizontally)
                val previewColor = CommonWidgets.colorOf(colorState)
                val iconValue = iconState as b1_2
                // h() is read here and again for each icon button below, so every comparison uses
                // the state at this pass.
                val icon = iconValue.h()
                // A value that is not a u_2 throws ClassCastException; the same holds for every
                // later read of colorState and accentState.
                val accent = (accentState.value as u_2).a
                val previewStyle = OptionStyle(icon, previewColor, accent)
                val previewSize = 64f
                impl.Z(1870136223)
                var previewRemembered = impl.P()
                val empty = T.m_2.a
                // EmptyAction(27) is built only when P() equals empty; any other stored value is
                // used as the callback instead.
                if (previewRemembered === empty) {
                    previewRemembered = EmptyAction(27)
                    impl.k0(previewRemembered)
                }
                val onPreviewClick = previewRemembered as Function0<*>
                impl.t(false)
                // Only this call passes element and 64f; the option buttons below pass null and
                // 0.0f with a different flag mask.
                OptionButtons.optionButton(element, previewStyle, false, null, previewSize, onPreviewClick, impl, 221184, 12)
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.d_2.l(base, l0_2.X(2131166125, impl)), impl
                )

                // Nested column holding both option rows and their labels.
                val sectionModifier = androidx.compose.foundation.layout.c_2.p(
                    androidx.compose.foundation.layout.d_2.p(fillMaxWidth), l0_2.X(2131166126, impl), 0.0f, 2
                )
                impl.Z(-483455358)
                val sectionPolicy = v_2.a(top, start, impl)
                impl.Z(-1323940314)
                val sectionHash = impl.P
                val sectionLocals = impl.p()
                val sectionBody = androidx.compose.ui.layout.a_2.j(sectionModifier)
                if (!hasApplier) {
                    l0_2.t0()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.o(createNode)
                } else {
                    impl.n0()
                }
                l0_2.a1(impl, sectionPolicy, setPolicy)
                l0_2.a1(impl, sectionLocals, setLocals)
                if (impl.O || impl.P() != sectionHash) {
                    r_2.u(sectionHash, impl, sectionHash, setHash)
                }
                K3.a_2.A(0, sectionBody, R0_2(impl), impl, 2058660585)
                val iconTitle = l0_2.h1(2132019119, impl)
                val body = AppTypography.body
                j3_2.b(
                    iconTitle, fillMaxWidth, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    I_2.a(5, 16744446, textColor, 0L, 0L, 0L, null, body, null, null, null, null), impl, 48, 0, 65532
                )
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.d_2.l(base, l0_2.X(2131166122, impl)), impl
                )

                // icon options row
                impl.Z(693286680)
                // rowArrangement and centerVertically are reused for the color row, so both rows
                // share the same policy inputs.
                val rowArrangement = F.j_2.a
                val centerVertically = f0.a_2.j
                val iconRowPolicy = q0_2.a(rowArrangement, centerVertically, impl)
                impl.Z(-1323940314)
                val iconRowHash = impl.P
                val iconRowLocals = impl.p()
                val iconRowBody = androidx.compose.ui.layout.a_2.j(fillMaxWidth)
                if (!hasApplier) {
                    l0_2.t0()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.o(createNode)
                } else {
                    impl.n0()
                }
                l0_2.a1(impl, iconRowPolicy, setPolicy)
                l0_2.a1(impl, iconRowLocals, setLocals)
                if (impl.O || impl.P() != iconRowHash) {
                    r_2.u(iconRowHash, impl, iconRowHash, setHash)
                }
                K3.a_2.A(0, iconRowBody, R0_2(impl), impl, 2058660585)
                val row = s0_2.a
                // Each icon button is tinted with the current color and accent, so changing
                // colorState or accentState changes all three.
                val firstIconColor = (colorState.value as u_2).a
                val firstIconAccent = (accentState.value as u_2).a
                val firstIconStyle = OptionStyle(2131231138, firstIconColor, firstIconAccent)
                // The selected flag and the label use the same comparison. For example, if h()
                // returns 2131231137, only the second button is selected and gets 2132019064,
                // while the first and third get 2132019061 and 2132019065.
                val firstIconSelected = iconValue.h() == 2131231138
                val firstIconLabel = l0_2.h1(if (iconValue.h() == 2131231138) 2132019062 else 2132019061, impl)
                impl.Z(-2042791438)
                var firstIconRemembered = impl.P()
                // Built only when P() equals empty, with no changed-input test. The action keeps
                // the iconState from its first creation even if a later pass supplies another one.
                if (firstIconRemembered === empty) {
                    // Icon actions take 0, 1 and 2 in button order, while the color actions below
                    // take 1, 2 and 3.
                    firstIconRemembered = SelectIconAction(0, iconState)
                    impl.k0(firstIconRemembered)
                }
                val onFirstIcon = firstIconRemembered as Function0<*>
                impl.t(false)
                OptionButtons.optionButton(null, firstIconStyle, firstIconSelected, firstIconLabel, 0.0f, onFirstIcon, impl, 196608, 17)
                // This call follows the first and second buttons of each row but not the third.
                androidx.compose.foundation.layout.c_2.c(row.b(base, 1.0f, true), impl)
                val secondIconColor = (colorState.value as u_2).a
                val secondIconAccent = (accentState.value as u_2).a
                val secondIconStyle = OptionStyle(2131231137, secondIconColor, secondIconAccent)
                val secondIconSelected = iconValue.h() == 2131231137
                val secondIconLabel = l0_2.h1(if (iconValue.h() == 2131231137) 2132019064 else 2132019063, impl)
                impl.Z(-2042751886)
                var secondIconRemembered = impl.P()
                if (secondIconRemembered === empty) {
                    secondIconRemembered = SelectIconAction(1, iconState)
                    impl.k0(secondIconRemembered)
                }
                val onSecondIcon = secondIconRemembered as Function0<*>
                impl.t(false)
                OptionButtons.optionButton(null, secondIconStyle, secondIconSelected, secondIconLabel, 0.0f, onSecondIcon, impl, 196608, 17)
                androidx.compose.foundation.layout.c_2.c(row.b(base, 1.0f, true), impl)
                val thirdIconColor = (colorState.value as u_2).a
                val thirdIconAccent = (accentState.value as u_2).a
                val thirdIconStyle = OptionStyle(2131231139, thirdIconColor, thirdIconAccent)
                val thirdIconSelected = iconValue.h() == 2131231139
                val thirdIconLabel = l0_2.h1(if (iconValue.h() == 2131231139) 2132019066 else 2132019065, impl)
                impl.Z(-2042712495)
                var thirdIconRemembered = impl.P()
                if (thirdIconRemembered === empty) {
                    thirdIconRemembered = SelectIconAction(2, iconState)
                    impl.k0(thirdIconRemembered)
                }
                val onThirdIcon = thirdIconRemembered as Function0<*>
                impl.t(false)
                OptionButtons.optionButton(null, thirdIconStyle, thirdIconSelected, thirdIconLabel, 0.0f, onThirdIcon, impl, 196608, 17)
                // First of five A.k_2.D calls, matching the five node blocks opened above: one
                // after the icon row, two after the color row and two after the button. A new node
                // block needs its own matching call.
                A.k_2.D(impl, false, true, false, false)
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.d_2.l(base, l0_2.X(2131166125, impl)), impl
                )
                // Label for the color section, drawn between the two rows with the same style as
                // the icon section label.
                j3_2.b(
                    l0_2.h1(2132019116, impl), fillMaxWidth, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, I_2.a(5, 16744446, textColor, 0L, 0L, 0L, null, body, null, null, null, null), impl, 48, 0,
                    65532
                )
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.d_2.l(base, l0_2.X(2131166122, impl)), impl
                )

                // color options row
                impl.Z(693286680)
                val colorRowPolicy = q0_2.a(rowArrangement, centerVertically, impl)
                impl.Z(-1323940314)
                val colorRowHash = impl.P
                val colorRowLocals = impl.p()
                val colorRowBody = androidx.compose.ui.layout.a_2.j(fillMaxWidth)
                if (!hasApplier) {
                    l0_2.t0()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.o(createNode)
                } else {
                    impl.n0()
                }
                l0_2.a1(impl, colorRowPolicy, setPolicy)
                l0_2.a1(impl, colorRowLocals, setLocals)
                if (impl.O || impl.P() != colorRowHash) {
                    r_2.u(colorRowHash, impl, colorRowHash, setHash)
                }
                // Unlike the other node blocks, the body is invoked directly and Z(2058660585) is
                // called afterwards, instead of passing both to K3.a_2.A.
                colorRowBody.invoke(R0_2(impl), impl, 0)
                impl.Z(2058660585)
                val firstSwatch = AppColors.firstSwatch
                // A swatch passes 0 as its icon and the same color twice, so the button shows the
                // swatch color only.
                val firstSwatchStyle = OptionStyle(0, firstSwatch, firstSwatch)
                val firstCurrent = (colorState.value as u_2).a
                val firstApplied = AppColors.firstSwatchApplied
                // Selection compares the current color with firstSwatchApplied, not with the
                // displayed firstSwatch. A swatch is therefore selected only when colorState holds
                // its applied value.
                val firstSwatchSelected = u_2.c(firstCurrent, firstApplied)
                val firstSwatchLabel = l0_2.h1(if (u_2.c((colorState.value as u_2).a, firstApplied)) 2132019057 else 2132019056, impl)
                impl.Z(-2042646659)
                var firstSwatchRemembered = impl.P()
                if (firstSwatchRemembered === empty) {
                    // Built once when P() equals empty and keeps both states captured at that
                    // time; the index 1 matches the first swatch.
                    firstSwatchRemembered = SelectColorAction(1, colorState, accentState)
                    impl.k0(firstSwatchRemembered)
                }
                val onFirstSwatch = firstSwatchRemembered as Function0<*>
                impl.t(false)
                OptionButtons.optionButton(null, firstSwatchStyle, firstSwatchSelected, firstSwatchLabel, 0.0f, onFirstSwatch, impl, 196608, 17)
                androidx.compose.foundation.layout.c_2.c(row.b(base, 1.0f, true), impl)
                val secondSwatch = AppColors.secondSwatch
                val secondSwatchStyle = OptionStyle(0, secondSwatch, secondSwatch)
                val secondCurrent = (colorState.value as u_2).a
                val secondApplied = AppColors.secondSwatchApplied
                val secondSwatchSelected = u_2.c(secondCurrent, secondApplied)
                val secondSwatchLabel = l0_2.h1(if (u_2.c((colorState.value as u_2).a, secondApplied)) 2132019059 else 2132019058, impl)
                impl.Z(-2042607650)
                var secondSwatchRemembered = impl.P()
                if (secondSwatchRemembered === empty) {
                    secondSwatchRemembered = SelectColorAction(2, colorState, accentState)
                    impl.k0(secondSwatchRemembered)
                }
                val onSecondSwatch = secondSwatchRemembered as Function0<*>
                impl.t(false)
                OptionButtons.optionButton(null, secondSwatchStyle, secondSwatchSelected, secondSwatchLabel, 0.0f, onSecondSwatch, impl, 196608, 17)
                androidx.compose.foundation.layout.c_2.c(row.b(base, 1.0f, true), impl)
                val thirdSwatch = AppColors.thirdSwatch
                val thirdSwatchStyle = OptionStyle(0, thirdSwatch, thirdSwatch)
                val thirdCurrent = (colorState.value as u_2).a
                val thirdApplied = AppColors.thirdSwatchApplied
                val thirdSwatchSelected = u_2.c(thirdCurrent, thirdApplied)
                val thirdSwatchLabel = l0_2.h1(if (u_2.c((colorState.value as u_2).a, thirdApplied)) 2132019055 else 2132019054, impl)
                impl.Z(-2042568612)
                var thirdSwatchRemembered = impl.P()
                if (thirdSwatchRemembered === empty) {
                    thirdSwatchRemembered = SelectColorAction(3, colorState, accentState)
                    impl.k0(thirdSwatchRemembered)
                }
                val onThirdSwatch = thirdSwatchRemembered as Function0<*>
                impl.t(false)
                OptionButtons.optionButton(null, thirdSwatchStyle, thirdSwatchSelected, thirdSwatchLabel, 0.0f, onThirdSwatch, impl, 196608, 17)
                // These two calls follow the color row and the nested section column.
                A.k_2.D(impl, false, true, false, false)
                A.k_2.D(impl, false, true, false, false)
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.d_2.l(base, l0_2.X(2131166125, impl)), impl
                )

                // confirm button, recreated when one of the callbacks changes
                val contentPadding = R.N_2.b
                // The button colors are built from the same textColor used for the headings.
                val buttonColors = R.N_2.a(textColor, 0L, 0L, 0L, impl, 14)
                impl.Z(1870449161)
                // `or` evaluates both g calls on every pass, so neither is skipped when the first
                // returns true.
                val callbacksChanged = impl.g(onConfirm) or impl.g(onClose)
                var confirmRemembered = impl.P()
                // Unlike the option callbacks, the confirm action is rebuilt when either test is
                // true. A new onConfirm or onClose from the caller therefore reaches the button.
                if (callbacksChanged || confirmRemembered === empty) {
                    // Captures all three states and both callbacks, so confirming reads the icon
                    // and colors as they are when clicked.
                    val confirmAction = ConfirmCustomizationAction(iconState, colorState, accentState, onClose, onConfirm)
                    impl.k0(confirmAction)
                    confirmRemembered = confirmAction
                }
                val onConfirmClick = confirmRemembered as Function0<*>
                impl.t(false)
                // Fills the width like the headings; the label content comes from
                // CustomizeContent.confirmLabel.
                l0_2.a(onConfirmClick, fillMaxWidth, false, null, buttonColors, null, null, contentPadding, null, CustomizeContent.confirmLabel, impl, 805306416, 364)
                // These last two calls follow the outer column and the box.
                A.k_2.D(impl, false, true, false, false)
                A.k_2.D(impl, false, true, false, false)
                return
            }
            else -> {
                // Same bit test as kind 1: early return only when bit 0x10 is set, bit 0x01 is
                // clear and skipping.G() is true.
                if ((changed and 0x11) == 16) {
                    val skipping = composer as s_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                // Nullable casts let null fields through, where a non-null cast would throw. The
                // sheet body is AllergensSheetContent, given onDismiss, onClose, info and
                // onAllergenClick in that order and wrapped by Aa.b_2.K with key 174030586.
                val sheetSettings = primary as SheetSettings?
                val onDismiss = secondary as Function0<*>?
                val onClose = target as Function0<*>?
                val info = payload as AllergensInfo?
                val onAllergenClick = extra as Function1<*, *>?
                BottomSheets.modalSheet(
                    sheetSettings, null, null, null, "", null,
                    Aa.b_2.K(composer, 174030586, AllergensSheetContent(onDismiss, onClose, info, onAllergenClick)), composer, 1597440, 46
                )
                return
            }
        }
    }

    /**
     * Builds the kind 0 overlay or the kind 3 submit button; the third invoke argument plays no
     * part.
     */
    fun animatedContent(scope: z.K_2, composer: T.n_2) {
        val empty = T.m_2.a
        val base = Modifier
        when (kind) {
            // The overlay, header and close button are drawn in that order.
            0 -> {
                // dimmed background that hides the overlay when clicked
                val overlay = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.d_2.c,
                    androidx.compose.ui.graphics.a_2.d(2149920045L), l0.M_2.a
                )
                // The overlay click action is built on every pass from this state with 0, without
                // a lookup in the composer.
                val overlayState = target as k0_2<Any?>
                val overlayClick = StateToggleAction(overlayState, 0)
                F.o_2.a(l0_2.P(overlay, F0_2.a, overlayClick), composer, 0)
                val padding = 16f
                val topInset = Insets.top
                // Top padding is topInset plus 16. For example, with Insets.top at 24 the header
                // starts 40 below the top, 16 in from each side.
                val headerModifier = androidx.compose.foundation.layout.c_2.r(base, padding, topInset + padding, padding, 0.0f, 8)
                val borderWidth = 1.5f
                // Both the border color choice and the visible flag cast this value to Boolean, so
                // a non-Boolean throws ClassCastException. The color is passed through z.j0_2.a
                // before its u_2.a is taken.
                val visibleState: s1_2<Any?> = primary as k0_2<Any?>
                val borderColor = (z.j0_2.a(
                    if (visibleState.value as Boolean) AppColors.borderVisible else AppColors.borderHidden, null, "",
                    composer, 384, 10
                ).value as u_2).a
                // Also used as the close button's horizontal padding, so changing the radius moves
                // the button.
                val cornerRadius = 8f
                val bordered = androidx.compose.foundation.a_2.g(headerModifier, borderWidth, borderColor, M.g_2.b(cornerRadius))
                // May be null; it is passed as is to locationHeader.
                val address = (secondary as k0_2<Any?>).value as String?
                val item = payload as FlashSalesItem
                // Derived from item.distance on every pass, not cached.
                val distance = DistanceFormatter.formatDistance(item.distance)
                val visible = visibleState.value as Boolean
                val impl = composer as s_2
                impl.Z(785922896)
                val onItemSelected = extra as Function2<*, *, *>
                // `or` runs both tests each pass. The action is rebuilt when the callback or the
                // item changes, so it always targets the current item.
                val inputsChanged = impl.g(onItemSelected) or impl.i(item)
                var selectRemembered = impl.P()
                if (inputsChanged || selectRemembered === empty) {
                    selectRemembered = ItemSelectAction(onItemSelected, item, 0)
                    impl.k0(selectRemembered)
                }
                val onSelect = selectRemembered as Function1<*, *>
                impl.t(false)
                // Receives the border and padding modifier, the address, the formatted distance,
                // the visibility flag and the select callback.
                LocationViews.locationHeader(bordered, 1.0f, address, distance, visible, onSelect, impl, 48, 0)
                // Starts at topInset plus 60, with 8 on each side. With Insets.top at 24 it sits
                // at 84, below the header's 40.
                val closeModifier = androidx.compose.foundation.layout.c_2.r(base, cornerRadius, topInset + 60, cornerRadius, 0.0f, 8)
                impl.Z(785935507)
                val closeRemembered = impl.P()
                // When P() equals empty the action comes from StateActions.rememberStateAction
                // with overlayState and 12; otherwise the stored value is cast and used.
                val onClose = (if (closeRemembered === empty) StateActions.rememberStateAction(overlayState, 12, impl) else closeRemembered) as Function0<*>
                impl.t(false)
                CommonWidgets.closeButton(closeModifier, onClose, impl, 48, 0)
                return
            }
            else -> {
                // Uses the box scope set by the kind 3 constructor, with 16 of horizontal padding
                // and f0.a_2.h alignment, then applies d_2.a.
                val aligned = (target as F.s_2).a(androidx.compose.foundation.layout.c_2.p(base, 16f, 0.0f, 2), f0.a_2.h)
                    .c(androidx.compose.foundation.layout.d_2.a)
                val shape = M.g_2.b(20)
                val defaultPadding = R.N_2.a
                // Uses AppColors.buttonBackground rather than the text color used by the kind 1
                // button.
                val buttonColors = R.N_2.a(AppColors.buttonBackground, 0L, 0L, 0L, composer, 14)
                val impl = composer as s_2
                impl.Z(-1573007277)
                val fragment = payload as AddPhoneNumberFragment
                // Only the fragment is tested. The three states stay as captured when the action
                // was last built.
                val fragmentChanged = impl.i(fragment)
                val phoneState = primary as k0_2<Any?>
                val countryState = secondary as k0_2<Any?>
                val selectionState = extra as i0_2
                var submitRemembered = impl.P()
                // Rebuilt when the fragment changes or nothing has been stored yet.
                if (fragmentChanged || submitRemembered === empty) {
                    submitRemembered = SubmitPhoneAction(fragment, phoneState, countryState, selectionState)
                    impl.k0(submitRemembered)
                }
                val onSubmit = submitRemembered as Function0<*>
                impl.t(false)
                // Shape, colors and the submit label come from above; the flag mask differs from
                // the kind 1 button's.
                l0_2.a(onSubmit, aligned, false, shape, buttonColors, null, null, null, null, PhoneContent.submitLabel, impl, 805306368, 484)
                return
            }
        }
    }

    /**
     * Kinds 0 and 3 go to animatedContent and kinds 1 and 2 to columnContent. Each branch casts
     * scope and composer to the type its method needs and always returns Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        when (kind) {
            0 -> {
                val visibilityScope = scope as z.K_2
                val content = composer as T.n_2
                (changed as Number).toInt()
                // changed is cast to Number before this call, so a non-Number throws even though
                // animatedContent does not take it.
                animatedContent(visibilityScope, content)
                return Unit
            }
            1 -> {
                // For kind 1 the when in columnContent selects the card.
                columnContent(scope as F.w_2, composer as T.n_2, (changed as Number).toInt())
                return Unit
            }
            2 -> {
                // For kind 2 columnContent falls to its else branch and shows the sheet.
                columnContent(scope as F.w_2, composer as T.n_2, (changed as Number).toInt())
                return Unit
            }
            else -> {
                // Only kind 3 reaches here, landing in animatedContent's else branch.
                val visibilityScope = scope as z.K_2
                val content = composer as T.n_2
                (changed as Number).toInt()
                animatedContent(visibilityScope, content)
                return Unit
            }
        }
    }

    /**
     * Every argument is stored. overlayState goes to target and is shared by the overlay click and
     * the close button.
     */
    constructor(visibleState: k0_2<Any?>, addressState: k0_2<Any?>, item: FlashSalesItem, onItemSelected: Function2<*, *, *>, overlayState: k0_2<Any?>) {
        kind = 0
        primary = visibleState
        secondary = addressState
        payload = item
        extra = onItemSelected
        target = overlayState
    }

    /**
     * Four arguments are stored; target is not taken from a parameter.
     */
    constructor(fragment: AddPhoneNumberFragment, phoneState: k0_2<Any?>, countryState: k0_2<Any?>, selectionState: i0_2) {
        // Fixed to layout.a_2.a, which animatedContent casts to F.s_2 to align the button.
        val boxScope = androidx.compose.foundation.layout.a_2.a
        kind = 3
        target = boxScope
        payload = fragment
        primary = phoneState
        secondary = countryState
        extra = selectionState
    }

    /**
     * All five arguments are stored as given; the kind 2 branch reads them back with nullable
     * casts.
     */
    constructor(sheetSettings: SheetSettings, onDismiss: Function0<*>, onClose: Function0<*>, info: AllergensInfo, onAllergenClick: Function1<*, *>) {
        kind = 2
        primary = sheetSettings
        secondary = onDismiss
        target = onClose
        payload = info
        extra = onAllergenClick
    }
}
