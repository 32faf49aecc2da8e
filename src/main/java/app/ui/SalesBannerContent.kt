/*
 * Provides one composable block with two layouts, picked by the kind field that each constructor
 * sets. The five-argument constructor sets kind 1 and stores a Lottie composition result in
 * accentColor; the six-argument one sets kind 0 and stores an onSelect function there instead.
 * invoke hands off to invoke2. For kind 0, invoke2 wraps BannerCardContent in a rounded card. For
 * any other kind, it shows an avatar for the current item, or, when no item is set, a placeholder
 * box whose content call receives the animation composition and the current frame. item,
 * bulletPoint, frame and onClick are passed on to the click and gesture helpers.
 */
package app.ui

import com.airbnb.lottie.LottieComposition as AnimationComposition
import com.airbnb.lottie.compose.LottieCompositionResult as AnimationStateHolder
import com.airbnb.lottie.compose.LottieCompositionResult as AnimationStateOwner
import app.theme.ColorPalette
import app.seltaria.ui.ComposeContentLambda as BannerCardContent
import cards.Cards
import com.app.tgtg.R
import content.SkippableContent
import foundation.BoxLayouts
import foundation.BoxMeasurePolicies
import gestures.GestureBlock
import groups.GroupEnds
import keys.NodeKeys
import app.dispatch2.TextLambda
import material.ComposeHelpers
import avatar.AvatarStyleInput as Item
import node.UiNodeOps
import runtime.Applier
import runtime.Composer
import runtime.ComposerEmpty
import runtime.*
import runtime.ComposerUpdater
import runtime.MutableIntState
import runtime.MutableState
import runtime.SnapshotIntState
import semantics.SemanticsModifiers
import shapes.Shapes
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import T.compose

/**
 * Composable content with two variants: kind 0 draws the banner card,
 * any other kind draws the top banner (item avatar or animated placeholder).
 */
class SalesBannerContent : Function2<Composer, Int, Unit> {
    val kind: Int
    val modifierOrScope: Any
    /**
     * Read as an Item? in the top-banner layout; null there selects the placeholder instead of the
     * avatar.
     */
    val item: MutableState<*>
    val onClick: Function0<Unit>
    val bulletPoint: MutableState<*>
    /**
     * Must be a SnapshotIntState at runtime, because the top-banner layout casts it to read
     * intValue.
     */
    val frame: MutableIntState
    /**
     * Holds a LottieCompositionResult for kind 1 and an onSelect function for kind 0. invoke2
     * casts it according to kind, so a mismatched pair would throw ClassCastException.
     */
    val accentColor: Any

    /**
     * Top-banner constructor: fixes kind to 1 and puts the BoxLayouts instance in modifierOrScope.
     */
    constructor(
        item: MutableState<*>,
        onClick: Function0<Unit>,
        bulletPoint: MutableState<*>,
        frame: MutableIntState,
        accentColor: AnimationStateHolder,
    ) {
        val boxScope = BoxLayouts.INSTANCE
        this.kind = 1
        modifierOrScope = boxScope
        this.item = item
        this.onClick = onClick
        this.bulletPoint = bulletPoint
        this.frame = frame
        this.accentColor = accentColor
    }

    /**
     * Banner-card constructor: fixes kind to 0, keeps the caller's modifier and stores onSelect in
     * accentColor.
     */
    constructor(
        modifier: Modifier,
        onClick: Function0<Unit>,
        onSelect: Function1<*, *>,
        item: MutableState<*>,
        frame: MutableIntState,
        bulletPoint: MutableState<*>,
    ) {
        kind = 0
        modifierOrScope = modifier
        this.onClick = onClick
        accentColor = onSelect
        this.item = item
        this.frame = frame
        this.bulletPoint = bulletPoint
    }

    /**
     * Both branches reach invoke2, which does the real switch on kind.
     */
    override fun invoke(composer: Composer, num: Int) {
        when (kind) {
            0 -> invoke2(composer, num)
            else -> invoke2(composer, num)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke2(composer: Composer, i: Int) {
        val kind = this.kind
        val extra = accentColor
        when (kind) {
            0 -> {
                // Skips only when the masked flags equal 2 and the composer reports skipping.
                if ((i and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.d_2.p(
                    (modifierOrScope as Modifier).then(androidx.compose.foundation.layout.d_2.a)
                )
                val horizontalPadding = ComposeHelpers.dp(2131166125, composer)
                val verticalPadding = ComposeHelpers.dp(2131166125, composer)
                // The second size is the sum of two dimension lookups, so 4 and 12 give 16, while
                // the first size uses one lookup alone.
                val paddedModifier = androidx.compose.foundation.layout.c_2.o(
                    modifier, horizontalPadding, ComposeHelpers.dp(2131166169, composer) + verticalPadding
                )
                val colors = ComposeHelpers.cardColors(ColorPalette.cardBackground, composer, 6)
                // The card uses corners rounded by 8 and the cardBackground colors; its content
                // lambda gets frame, item, bulletPoint, onClick and onSelect.
                val shape = Shapes.rounded(8)
                val onSelect = extra as Function1<*, *>
                Cards.card(
                    paddedModifier, shape, colors, null, null,
                    Cards.composableLambda(
                        composer, -2137671611,
                        BannerCardContent(frame, item, bulletPoint, onClick as kotlin.jvm.functions.Function0<*>, onSelect as kotlin.jvm.functions.Function1<*, *>)
                    ),
                    composer, 196608, 24
                )
                return
            }
            else -> {
                if ((i and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Resolved once and used both as the avatar's content description and as the
                // placeholder's semantics text.
                val text = ComposeHelpers.stringResource(R.string.seltaria_browse_topbanner_salesunder, composer)
                val value = item.value as Item?
                val composerImpl = composer as ComposerImpl
                // This group is opened and closed on both paths; only its contents depend on
                // whether value is null.
                composerImpl.startReplaceGroup(-638159408)
                val empty = ComposerEmpty.EMPTY
                val companion = EmptyModifier.INSTANCE
                if (value != null) {
                    val avatarModifier = androidx.compose.foundation.layout.c_2.r(
                        companion, ComposeHelpers.dp(R.dimen.space_medium, composerImpl), 0.0f, 0.0f, 0.0f, 14
                    )
                    composerImpl.startReplaceGroup(-755712882)
                    // Only onClick is checked, so the ToggleFlagAction is rebuilt when onClick
                    // changes or on first composition, but not when bulletPoint alone is replaced.
                    val changed = composerImpl.changed(onClick)
                    var rememberedValue = composerImpl.rememberedValue()
                    if (changed || rememberedValue === empty) {
                        rememberedValue = ToggleFlagAction(onClick, bulletPoint, 0)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    val clickAction = rememberedValue as Function0<Unit>
                    composerImpl.endReplaceGroup(false)
                    composerImpl.compose { app.ui.order.ComposeHelpers.showAvatar(avatarModifier, value, contentDescription = text, onClick = clickAction) }
                }
                composerImpl.endReplaceGroup(false)
                // Runs only when no item is set, so exactly one of avatar and placeholder is drawn
                // per pass.
                if (value == null) {
                    // Valid only for kind 1, whose constructor stored the composition result in
                    // accentColor.
                    val compositionResult = extra as AnimationStateOwner
                    // Starts from the same space_medium modifier as the avatar, then applies
                    // Shapes.CIRCLE and the placeholderBackground color with Shapes.RECTANGLE.
                    val backgroundModifier = androidx.compose.foundation.a_2.e(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.d_2.q(
                                androidx.compose.foundation.layout.c_2.r(
                                    companion, ComposeHelpers.dp(R.dimen.space_medium, composerImpl), 0.0f, 0.0f, 0.0f, 14
                                ),
                                null, 3
                            ),
                            Shapes.CIRCLE
                        ),
                        ColorPalette.placeholderBackground, Shapes.RECTANGLE
                    )
                    composerImpl.startReplaceGroup(-755696355)
                    val textChanged = composerImpl.changed(text)
                    var rememberedValue2 = composerImpl.rememberedValue()
                    // The semantics lambda is rebuilt only when the resolved string changes, or
                    // when the slot holds EMPTY on first composition.
                    if (textChanged || rememberedValue2 === empty) {
                        rememberedValue2 = TextLambda(text, 3)
                        composerImpl.updateRememberedValue(rememberedValue2)
                    }
                    val contentDescription = rememberedValue2 as Function1<*, *>
                    composerImpl.endReplaceGroup(false)
                    val semanticsModifier = SemanticsModifiers.semantics(backgroundModifier, false, contentDescription)
                    // Unlike the lambdas above, the gesture handler is created anew each pass and
                    // attached with Unit as the key argument; it receives onClick, frame and
                    // bulletPoint.
                    val tapHandler = GestureBlock(onClick, 4, frame, bulletPoint)
                    val boxModifier = ComposeHelpers.pointerInput(semanticsModifier, Unit, tapHandler)
                    // Creates or reuses a box node aligned topStart, following the same sequence
                    // as Co2SavedCard's column: applier check, create or reuse, then measure
                    // policy, locals and compound key.
                    composerImpl.startReplaceGroup(733328855)
                    val measurePolicy = BoxMeasurePolicies.remember(Alignments.topStart, false, composerImpl)
                    composerImpl.startReplaceGroup(-1323940314)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val constructor = UiNodeOps.constructor
                    val boxContent = androidx.compose.ui.layout.a_2.j(boxModifier)
                    if (composerImpl.applier !is Applier<*>) {
                        ComposeHelpers.invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.updateNode(composerImpl, measurePolicy, UiNodeOps.setMeasurePolicy)
                    ComposeHelpers.updateNode(composerImpl, localMap, UiNodeOps.setCompositionLocalMap)
                    val setCompoundHash = UiNodeOps.setCompoundHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeKeys.setCompositeKey(keyHash, composerImpl, keyHash, setCompoundHash)
                    }
                    SkippableContent.invokeSkippable(0, boxContent, ComposerUpdater(composerImpl), composerImpl, 2058660585)
                    // LottieCompositionResult.value is null until the composition has loaded, and
                    // the nullable cast passes that null on.
                    val composition = (compositionResult as AnimationStateHolder).value as AnimationComposition?
                    val frameValue = (frame as SnapshotIntState).intValue
                    androidx.lifecycle.r0_2.i(
                        composition, null, false, false, 0.0f, frameValue, false, false, false, null, false, false,
                        null, null, false, false, null, false, null, composerImpl, 0, 0, 0, 2097086
                    )
                    // Closes the groups opened for the box; it runs only on the placeholder path,
                    // where they were opened.
                    GroupEnds.endGroups(composerImpl, false, true, false, false)
                }
                return
            }
        }
    }
}
