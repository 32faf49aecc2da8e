/*
 * Builds one of two layouts through a composer, chosen by the kind that the constructor sets. Kind
 * 0 is an entry form: a header box with a centered title and a clickable close image, a label, an
 * outlined text field bound to codeState, and an apply button that is enabled only for non-blank
 * input. Kind 1 is a card: a box holding a corner image with a composed gesture modifier over a
 * headline and subtitle, then a referral progress view and a line that formats the code. invoke
 * casts its three arguments and hands them to renderContent. renderContent nests column and box
 * nodes by opening groups and nodes, then closing them in reverse order. Both layouts read
 * codeState and flag.
 */
package app.voucher

import action.ApplyVoucherAction

import androidx.compose.foundation.FoundationKt
import androidx.compose.foundation.layout.a_2 as BoxScopeInstance
import F.HorizontalAlignElement
import androidx.compose.foundation.layout.Paddings
import androidx.compose.foundation.layout.Sizes
import androidx.compose.ui.layout.a_2 as LayoutKt

import app.components.ReferralComponents

import functions.BindingInflater

import helpers.ListActionHandler

import inspector.Inspection

import keyboard.KeyboardSettings

import app.navigation.ScreenSource

import lambdas.ComposableLambdas

import layout.Arrangement
import layout.BoxLayouts
import layout.BoxMeasurePolicies
import layout.CardScope

import material.ButtonDefaults
import material.ComposeHelpers
import material.OutlinedTextFieldKt
import material.TextFieldDefaults
import material.TextKt

import app.node.ComposeNodeFns

import app.gestures.GestureHandlers

import runtime.Applier
import runtime.Composer
import runtime.ComposerCompanion
import runtime.*
import runtime.MutableState

import shape.Shapes

import app.ui.orders.StateSetter

import text.TextStyleHolder

import textfield.SupportingTextContent

import textstyle.TextAlignment

import app.theme.ColorPalette
import app.theme.TextStyles
import app.theme.Typography

import ui.Alignments
import ui.Modifier
import ui.ModifierCompanion
import ui.wrap

import util.ComposeUtils

/**
 * Column content for either the voucher entry sheet (kind 0) or the voucher card (kind 1).
 */
class VoucherContent : BindingInflater<Any?, Any?, Any?, Any> {
    /**
     * Selects the branch in both invoke and renderContent. It is 0 for the constructor that takes
     * callbacks and 1 for the one that takes a Modifier and a code.
     */
    val kind: Int
    /**
     * In kind 0, a nonzero value puts the text field into its error state and is also passed to
     * the supporting text. In kind 1, it goes to ReferralProgress.
     */
    val flag: Int
    /**
     * Holds onApply for kind 0 and the card Modifier for kind 1. renderContent casts it according
     * to kind, so this pairing with kind must hold.
     */
    val primary: Any
    /**
     * Holds onClose for kind 0 and the code string for kind 1, and is cast the same way as
     * primary.
     */
    val secondary: Any
    /**
     * In kind 0, this is the value shown and edited in the field. In kind 1, it is given to the
     * image's gesture handler.
     */
    val codeState: MutableState<String>

    /**
     * Sets kind 0. renderContent casts onApply to a function taking the entered String and casts
     * onClose to a function taking no arguments.
     */
    constructor(flag: Int, onApply: Function1<*, *>, onClose: Function0<*>, codeState: MutableState<String>) {
        kind = 0
        this.flag = flag
        primary = onApply
        secondary = onClose
        this.codeState = codeState
    }

    /**
     * Sets kind 1. The code is inserted into the formatted text line at the bottom of the card.
     */
    constructor(modifier: Modifier, flag: Int, code: String, codeState: MutableState<String>) {
        kind = 1
        primary = modifier
        this.flag = flag
        secondary = code
        this.codeState = codeState
    }

    /**
     * Casts p1 to CardScope, p2 to Composer and p3 to Number. Any other type, or null for p3,
     * fails with an exception before anything is drawn.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                renderContent(p1 as CardScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                renderContent(p1 as CardScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * The values read before the branch are shared by both kinds. The empty modifier is the base
     * for most child modifiers, and start aligns the children of every column.
     */
    fun renderContent(card: CardScope, composer: Composer, changed: Int) {
        val boxScope = BoxScopeInstance.INSTANCE
        val topStart = Alignments.topStart
        val zero = 0
        val start = Alignments.start
        val emptyModifier = ModifierCompanion.INSTANCE
        when (kind) {
            0 -> {
                // As in the button content, skipping needs changed masked with 0x11 to equal 16
                // and the composer to be skipping. A value of 16 can skip, while 17 never does.
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Only the Function1 and Function0 shapes are checked at runtime. The String and
                // Unit type arguments are erased, so a mismatch shows up only when a callback
                // runs.
                val onApply = primary as Function1<String, Unit>
                val onClose = secondary as Function0<Unit>
                val impl = composer as ComposerImpl
                // Opens the outer column. Every group and node started from here on must be closed
                // in reverse order by the end calls at the end of this branch.
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = BoxMeasurePolicies.columnPolicy(Arrangement.top, start, impl)
                impl.startReplaceableGroup(-1323940314)
                // The key hash and local scope are read before the node starts, so they describe
                // this position in the composition and are then written into the node below.
                val keyHash = impl.compoundKeyHash
                val localScope = impl.currentCompositionLocalScope()
                val constructor = ComposeNodeFns.constructor
                val content = LayoutKt.modifierMaterializerOf(emptyModifier)
                // Checked once and reused for every nested node in this branch. If the applier is
                // not an Applier, invalidApplier is called and a NullPointerException stops
                // composition.
                val validApplier = impl.applier is Applier
                if (!validApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                // While the composer is inserting, the node is built from constructor. On later
                // passes, the existing node at this position is reused instead.
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeNodeFns.setMeasurePolicy
                ComposeHelpers.setNodeValue(impl, columnPolicy, setMeasurePolicy)
                val setLocalScope = ComposeNodeFns.setLocalScope
                ComposeHelpers.setNodeValue(impl, localScope, setLocalScope)
                val setKeyHash = ComposeNodeFns.setCompoundKeyHash
                // The hash is written only when the node is new, or when the value remembered at
                // this slot no longer equals keyHash. Otherwise the write is skipped.
                if (impl.inserting || !(impl.rememberedValue() == keyHash)) {
                    ComposeUtils.updateCompoundKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ListActionHandler.applyUpdate(impl, content, impl, zero, 2058660585)
                val fillMaxSize = Sizes.fillMaxWidth
                // Header box: centered title with a close icon at the end
                impl.startReplaceableGroup(733328855)
                // The header box places children at topStart unless they align themselves, as the
                // title does with center and the close image does with centerEnd.
                val boxPolicy = BoxLayouts.boxPolicy(topStart, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val boxKeyHash = impl.compoundKeyHash
                val boxLocalScope = impl.currentCompositionLocalScope()
                val boxContent = LayoutKt.modifierMaterializerOf(fillMaxSize)
                // Reuses validApplier from the outer column. The box node is created or reused in
                // the same way as the column.
                if (!validApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                ComposeHelpers.setNodeValue(impl, boxPolicy, setMeasurePolicy)
                ComposeHelpers.setNodeValue(impl, boxLocalScope, setLocalScope)
                if (impl.inserting || !(impl.rememberedValue() == boxKeyHash)) {
                    ComposeUtils.updateCompoundKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                }
                ListActionHandler.applyUpdate(impl, boxContent, impl, zero, 2058660585)
                // This one value of 16 is used for the header paddings, the first spacer, and the
                // insets of the label, field and button. Changing it moves all of them.
                val padding = 16f
                val titleModifier = boxScope.align(Paddings.padding(emptyModifier, 0.0f, padding, 0.0f, 0.0f, 13), Alignments.center)
                val title = ComposeHelpers.stringResource(2132019490, impl)
                val titleStyle = Typography.subtitle2
                TextKt.text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 1572864, 65020)
                val closeIcon = ComposeHelpers.painterResource(2131231408, impl)
                val closeDescription = ComposeHelpers.stringResource(2132019452, impl)
                val closeModifier = boxScope.align(Paddings.padding(emptyModifier, 0.0f, padding, padding, 0.0f, 9), Alignments.centerEnd)
                impl.startReplaceableGroup(-638899812)
                // The close handler is rebuilt only when onClose differs from the previous pass or
                // nothing was remembered yet. Otherwise the cached instance is reused, so
                // recomposition keeps the same handler.
                val closeChanged = impl.changed(onClose)
                val rememberedClose = impl.rememberedValue()
                val empty = ComposerCompanion.Empty
                val onCloseClick = (if (closeChanged || rememberedClose == empty) ListActionHandler.remember(18, onClose, impl) else rememberedClose) as Function0<Unit>
                impl.end(false)
                // The image itself is the close control. clickable wraps closeModifier and calls
                // onCloseClick when the image is tapped.
                FoundationKt.image(closeIcon, closeDescription, FoundationKt.clickable(closeModifier, false, null, onCloseClick, 7), null, null, 0.0f, null, impl, 0, 120)
                // Closes the header box, so the spacer, label, field and button that follow become
                // children of the outer column.
                ListActionHandler.endGroup(impl, false, true, false, false)
                Paddings.spacer(Sizes.height(emptyModifier, padding), impl)
                TextKt.text("Voucher code", Paddings.paddingSymmetric(emptyModifier, padding, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body2Primary, impl, 54, 1572864, 65532)
                // Spacers of 16, 8, 24 and 36 follow the header, the label, the field and the
                // button, in that order.
                Paddings.spacer(Sizes.height(emptyModifier, 8f), impl)
                val fieldModifier = Paddings.paddingSymmetric(fillMaxSize, padding, 0.0f, 2)
                // The field shows codeState's current value on each pass, and its edits go to
                // onValueChange below.
                val value = codeState.value as String
                val fieldShape = Shapes.rounded(12)
                val primaryColor = ColorPalette.primaryColor
                val backgroundColor = ColorPalette.backgroundColor
                val fieldColors = TextFieldDefaults.colors(backgroundColor, primaryColor, 0L, 0L, 0L, impl, 2147481343)
                val keyboardOptions = KeyboardSettings(1, 0, 27)
                val flagValue = flag
                // Any nonzero flag marks the field as in error. For example, a flag of 0 gives
                // false, while 1 or -1 gives true.
                val isError = flagValue != 0
                impl.startReplaceableGroup(-916670069)
                // The setter is built from codeState only when nothing is remembered yet. Unlike
                // the close and apply handlers, it has no change check, so later passes keep the
                // first instance.
                var rememberedSetter = impl.rememberedValue()
                if (rememberedSetter == empty) {
                    rememberedSetter = StateSetter(codeState as MutableState<Any?>, 11)
                    impl.updateRememberedValue(rememberedSetter)
                }
                val onValueChange = rememberedSetter as Function1<String, Unit>
                impl.end(false)
                // The supporting content is wrapped in a composable lambda under a fixed key. It
                // receives flagValue, so it reads the same flag as isError.
                OutlinedTextFieldKt.outlinedTextField(value, onValueChange, fieldModifier, false, false, null, VoucherComposables.label, null, null, null, null, null, ComposableLambdas.create(impl, 1944908019, SupportingTextContent(flagValue, 1)), isError, null, keyboardOptions, null, true, 0, 0, null, fieldShape, fieldColors, impl, 1573296, 12779904, 0, 1920952)
                Paddings.spacer(Sizes.height(emptyModifier, 24f), impl)
                // The button is padded, held to a minimum height of 44, and then chained with the
                // width modifier through wrap.
                val buttonModifier = Sizes.minHeight(Paddings.paddingSymmetric(emptyModifier, padding, 0.0f, 2), 44f, 1).wrap(fillMaxSize)
                val buttonShape = Shapes.rounded(20)
                val buttonColors = ButtonDefaults.buttonColors(backgroundColor, 0L, 0L, 0L, impl, 14)
                // The apply button is enabled only once a code has been typed
                val hasCode = !(codeState.value as String).isBlank()
                impl.startReplaceableGroup(-916622571)
                // The apply action captures codeState and onApply. It is rebuilt only when onApply
                // changes or nothing is remembered, and codeState is not part of that check.
                val applyChanged = impl.changed(onApply)
                var rememberedApply = impl.rememberedValue()
                if (applyChanged || rememberedApply == empty) {
                    rememberedApply = ApplyVoucherAction(1, codeState, onApply)
                    impl.updateRememberedValue(rememberedApply)
                }
                val onApplyClick = rememberedApply as Function0<Unit>
                impl.end(false)
                // The enabled state follows hasCode, so a field holding only spaces, such as "
                // ", leaves the button disabled. Its label comes from
                // VoucherComposables.buttonContent.
                ComposeHelpers.button(onApplyClick, buttonModifier, hasCode, buttonShape, buttonColors, null, null, null, null, VoucherComposables.buttonContent, impl, 805306416, 480)
                Paddings.spacer(Sizes.height(emptyModifier, 36f), impl)
                // These end calls close, in reverse order, the groups and the node opened for the
                // outer column. Their count must match the start calls above, or the composer's
                // group structure breaks.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
                return
            }
            else -> {
                // Uses the same skip test as kind 0.
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fillMaxSize = Sizes.fillMaxWidth
                val cardModifier = primary as Modifier
                val code = secondary as String
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val top = Arrangement.top
                val columnPolicy = BoxMeasurePolicies.columnPolicy(top, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localScope = impl.currentCompositionLocalScope()
                val constructor = ComposeNodeFns.constructor
                // Unlike kind 0, the outer column here is materialized from the width modifier
                // rather than the empty one.
                val content = LayoutKt.modifierMaterializerOf(fillMaxSize)
                val validApplier = impl.applier is Applier
                if (!validApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeNodeFns.setMeasurePolicy
                ComposeHelpers.setNodeValue(impl, columnPolicy, setMeasurePolicy)
                val setLocalScope = ComposeNodeFns.setLocalScope
                ComposeHelpers.setNodeValue(impl, localScope, setLocalScope)
                val setKeyHash = ComposeNodeFns.setCompoundKeyHash
                if (impl.inserting || !(impl.rememberedValue() == keyHash)) {
                    ComposeUtils.updateCompoundKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ListActionHandler.applyUpdate(impl, content, impl, zero, 2058660585)
                // The card's Modifier is chained with the width modifier and then with wrapSize,
                // giving the box that holds the image and the texts.
                val boxModifier = Sizes.wrapSize(cardModifier.wrap(fillMaxSize))
                impl.startReplaceableGroup(733328855)
                val boxPolicy = BoxLayouts.boxPolicy(topStart, false, impl)
                impl.startReplaceableGroup(-1323940314)
                val boxKeyHash = impl.compoundKeyHash
                val boxLocalScope = impl.currentCompositionLocalScope()
                val boxContent = LayoutKt.modifierMaterializerOf(boxModifier)
                if (!validApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                ComposeHelpers.setNodeValue(impl, boxPolicy, setMeasurePolicy)
                ComposeHelpers.setNodeValue(impl, boxLocalScope, setLocalScope)
                if (impl.inserting || !(impl.rememberedValue() == boxKeyHash)) {
                    ComposeUtils.updateCompoundKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                }
                ListActionHandler.applyUpdate(impl, boxContent, impl, zero, 2058660585)
                val imagePadding = Paddings.paddingAll(emptyModifier, ComposeHelpers.dimen(2131166122, impl))
                val topEnd = Alignments.topEnd
                val imageAligned = boxScope.align(imagePadding, topEnd)
                // Taps on the image set codeState to true, as on the referral order card's header
                // image; the modifier is built per composition.
                val popupFactory = GestureHandlers(codeState, 2)
                val imageModifier = ComposeHelpers.composed(imageAligned, Inspection.none, popupFactory)
                FoundationKt.image(ComposeHelpers.painterResource(2131231290, impl), null, imageModifier, topEnd, null, 0.0f, null, impl, 3120, 112)
                val textColumnModifier = Paddings.padding(emptyModifier, ComposeHelpers.dimen(2131166125, impl), ComposeHelpers.dimen(2131166125, impl), ComposeHelpers.dimen(2131166125, impl), 0.0f, 8)
                // Opens a third nested layout: a column inside the box, set up with the same
                // group, node and key-hash steps as the outer layouts.
                impl.startReplaceableGroup(-483455358)
                val textColumnPolicy = BoxMeasurePolicies.columnPolicy(top, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val textKeyHash = impl.compoundKeyHash
                val textLocalScope = impl.currentCompositionLocalScope()
                val textContent = LayoutKt.modifierMaterializerOf(textColumnModifier)
                if (!validApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                ComposeHelpers.setNodeValue(impl, textColumnPolicy, setMeasurePolicy)
                ComposeHelpers.setNodeValue(impl, textLocalScope, setLocalScope)
                if (impl.inserting || !(impl.rememberedValue() == textKeyHash)) {
                    ComposeUtils.updateCompoundKeyHash(textKeyHash, impl, textKeyHash, setKeyHash)
                }
                ListActionHandler.applyUpdate(impl, textContent, impl, zero, 2058660585)
                val headline = ComposeHelpers.stringResource(2132018391, impl)
                val headlineStyle = TextStyles.headline5Primary
                val textColor = ColorPalette.secondary
                // The headline and subtitle styles are each built from a base style plus the
                // secondary color. The same call with bodyStyle also styles the code line.
                TextKt.text(headline, fillMaxSize, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleHolder.create(3, 16744446, textColor, 0L, 0L, 0L, null, headlineStyle, null, null, null, null), impl, 48, 0, 65532)
                val subtitleModifier = Paddings.padding(emptyModifier, 0.0f, ComposeHelpers.dimen(2131166134, impl), 0.0f, 0.0f, 13).wrap(fillMaxSize)
                val subtitle = ComposeHelpers.stringResource(2132018385, impl)
                val bodyStyle = TextStyles.subtitle1Primary
                TextKt.text(subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleHolder.create(3, 16744446, textColor, 0L, 0L, 0L, null, bodyStyle, null, null, null, null), impl, 0, 0, 65532)
                // The first endGroup closes the text column and the second closes the box, so the
                // banner and the code line below join the outer column.
                ListActionHandler.endGroup(impl, false, true, false, false)
                ListActionHandler.endGroup(impl, false, true, false, false)
                val bannerModifier = Paddings.padding(emptyModifier, 0.0f, ComposeHelpers.dimen(2131166134, impl), 0.0f, 0.0f, 13)
                val centerHorizontally = Alignments.centerHorizontally
                // Centered horizontally in the outer column, and given the PROFILE source and the
                // flag value.
                ReferralComponents.ReferralProgress(bannerModifier.wrap(HorizontalAlignElement(centerHorizontally)), ScreenSource.PROFILE, flag, impl, 48, 0)
                val codeModifier = Paddings.padding(fillMaxSize, 0.0f, ComposeHelpers.dimen(2131166134, impl), 0.0f, ComposeHelpers.dimen(2131166122, impl), 5)
                // The resource string is used as a format pattern, with code as its only argument.
                // For example, if the pattern reads "Code: %s" and code is "AB12", the text is
                // "Code: AB12". A pattern that needs two arguments throws
                // MissingFormatArgumentException.
                val codeText = String.format(ComposeHelpers.stringResource(2132018386, impl), *arrayOf<Any>(code))
                TextKt.text(codeText, codeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleHolder.create(3, 16744446, textColor, 0L, 0L, 0L, null, bodyStyle, null, null, null, null), impl, 0, 0, 65532)
                // Closes the outer column. Kind 0 closes its column with four separate end calls
                // instead.
                ListActionHandler.endGroup(impl, false, true, false, false)
                return
            }
        }
    }

}
