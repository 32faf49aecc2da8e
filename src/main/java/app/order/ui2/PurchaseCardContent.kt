/*
 * Composes the content of a loyalty card inside a column scope. A full-width box holds a clickable
 * close icon at its top end and a padded column. The column shows either the stamp progress or a
 * celebration animation, chosen by showProgressState, followed by a title, a description and a
 * primary button. A purchaseCount of exactly 9 changes the title text and style, the description
 * and the button label. The body is skipped entirely when the change flags and the composer allow
 * it.
 */
package app.order.ui2

import actions.ActionInvoker
import F.FillElement
import F.HorizontalAlignElement
import animation.AnimationLoader
import com.airbnb.lottie.LottieComposition as AnimationComposition
import assets.AssetSpec
import buttons.PrimaryButton
import cards.StampCard
import com.app.tgtg.model.remote.payment.Price
import composition.KeyHashUpdater
import graphics.BasicShapes
import app.theme.ColorPalette
import inspection.InspectorDefaults
import java.math.RoundingMode
import java.text.DecimalFormat
import lambdas.BindingInflater
import layouts.Arrangements
import layouts.BoxLayouts
import layouts.ColumnContentScope
import layouts.ColumnLayouts
import material.TextLabel
import material.UiHelpers
import node.NodeOperations
import resources.GroupedResources
import runtime.ComposerApi
import runtime.ComposerConstants
import runtime.*
import runtime.NodeApplier
import runtime.NodeUpdater
import runtime.ObservableState
import settings.UserSettings
import support.ComposeSupport
import text.TextAppearance
import app.theme.ColorPalette as AppColors
import app.theme.Typography as AppTypography
import ui.Alignments
import ui.ModifierRoot

/**
 * Body of the loyalty card: a close icon, either the stamp progress or a celebration animation,
 * a title, a description and an action button.
 */
class PurchaseCardContent(
    @JvmField val onCloseClick: Function0<*>?,
    @JvmField val purchaseCount: Int,
    @JvmField val price: Price?,
    @JvmField val primaryText: String?,
    @JvmField val secondaryText: String?,
    @JvmField val enabled: Boolean,
    @JvmField val onButtonClick: Function0<*>?,
    @JvmField val showProgressState: ObservableState<*>,
) : BindingInflater<Any?, Any?, Any?, Any> {

    /**
     * The three arguments are the column scope, the composer and an integer of change flags.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        o as ColumnContentScope
        val composer = o1 as ComposerApi
        val changed = (o2 as Number).toInt()
        // Skipping happens only when bit 0x10 is set and bit 0x01 is clear. For example,
        // changed=16 gives 16 and 0x11 = 16, so the body can be skipped, while changed=17 gives 17
        // and the body is composed again.
        if ((changed and 0x11) == 16 && (composer as ComposerImplementation).canSkip()) {
            (composer as ComposerImplementation).skipGroup()
        } else {
            val modifierRoot = ModifierRoot.instance
            // This single fill-width element is shared by the box, column, title and description
            // modifiers.
            val fillWidth: FillElement = androidx.compose.foundation.layout.d_2.a
            val boxModifier = androidx.compose.foundation.layout.d_2.p(fillWidth)
            val composerImpl = composer as ComposerImplementation
            composerImpl.startGroup(733328855)
            val boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false, composerImpl)
            composerImpl.startGroup(-1323940314)
            val boxKeyHash = composerImpl.keyHash
            val boxLocals = composerImpl.localValues()
            val nodeFactory = NodeOperations.nodeFactory
            val boxContent = androidx.compose.ui.layout.a_2.j(boxModifier)
            // The applier check is done once and reused for the column. A wrong applier is
            // reported and then a NullPointerException is thrown, before any node is started.
            val validApplier = composerImpl.applier is NodeApplier
            if (!validApplier) {
                UiHelpers.reportInvalidApplier()
                throw NullPointerException()
            }
            composerImpl.startNode()
            // On first insertion the node is created from the factory; on later compositions the
            // existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.reuseNode()
            }
            val setPolicy = NodeOperations.setPolicy
            UiHelpers.applyUpdate(composerImpl, boxPolicy, setPolicy)
            val setLocals = NodeOperations.setLocals
            UiHelpers.applyUpdate(composerImpl, boxLocals, setLocals)
            val setKeyHash = NodeOperations.setKeyHash
            // The key hash is written only while inserting or when the stored slot value differs,
            // so unchanged compositions skip that update.
            if (composerImpl.inserting || composerImpl.nextSlotValue() != boxKeyHash) {
                KeyHashUpdater.update(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            ComposeSupport.materializeContent(0, boxContent, NodeUpdater(composerImpl), composerImpl, 2058660585)

            // Close icon in the corner of the card
            val closeIconModifier = androidx.compose.foundation.layout.a_2.a.a(
                androidx.compose.foundation.layout.c_2.n(modifierRoot, UiHelpers.dimenOf(2131166122, composerImpl)),
                Alignments.topEnd
            )
            // onCloseClick is wrapped as the click action attached to the close icon's modifier.
            val onClose = ActionInvoker(19, onCloseClick)
            val clickableIcon = UiHelpers.composedWith(closeIconModifier, InspectorDefaults.none, onClose)
            // The icon is drawn with a null content description.
            androidx.compose.foundation.a_2.c(UiHelpers.painterOf(2131231674, composerImpl), null, clickableIcon, null, null, 0.0f, null, composerImpl, 48, 120)

            val columnModifier = androidx.compose.foundation.layout.d_2.p(fillWidth)
            val startPadding = UiHelpers.dimenOf(2131166125, composerImpl)
            val endPadding = UiHelpers.dimenOf(2131166125, composerImpl)
            // Start, end and bottom padding share one dimension, while the top uses a different
            // one.
            val paddedColumn = androidx.compose.foundation.layout.c_2.q(columnModifier, startPadding, UiHelpers.dimenOf(2131166126, composerImpl), endPadding, UiHelpers.dimenOf(2131166125, composerImpl))
            composerImpl.startGroup(-483455358)
            // Children are stacked from the top and aligned to the start. The animation and the
            // button add their own horizontal centering.
            val columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.start, composerImpl)
            composerImpl.startGroup(-1323940314)
            val columnKeyHash = composerImpl.keyHash
            val columnLocals = composerImpl.localValues()
            val columnContent = androidx.compose.ui.layout.a_2.j(paddedColumn)
            if (!validApplier) {
                UiHelpers.reportInvalidApplier()
                throw NullPointerException()
            }
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.reuseNode()
            }
            UiHelpers.applyUpdate(composerImpl, columnPolicy, setPolicy)
            UiHelpers.applyUpdate(composerImpl, columnLocals, setLocals)
            if (composerImpl.inserting || composerImpl.nextSlotValue() != columnKeyHash) {
                KeyHashUpdater.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            ComposeSupport.materializeContent(0, columnContent, NodeUpdater(composerImpl), composerImpl, 2058660585)

            // The state value must be a Boolean; any other value, including null, makes this cast
            // throw.
            val showProgress = showProgressState.value as Boolean
            val centerHorizontally = Alignments.centerHorizontally
            val count = purchaseCount
            if (showProgress) {
                composerImpl.startGroup(-183428463)
                // The stamp progress gets the purchase count, price, both texts and the enabled
                // flag.
                StampCard.StampProgress(androidx.compose.foundation.layout.c_2.p(modifierRoot, UiHelpers.dimenOf(2131166125, composerImpl), 0.0f, 2), count, price, primaryText, secondaryText, enabled, composerImpl, 0, 0)
                composerImpl.endGroup(false)
            } else {
                composerImpl.startGroup(-182841881)
                // The celebration composition is loaded from a JSON asset. Its value is cast to a
                // nullable composition before it is passed on.
                val animation = AnimationLoader.rememberComposition(AssetSpec("loyalty_card_animation_9th_purchase_celebration.json"), composerImpl, 6)
                // The animation gets a transparent rectangular background and is centered
                // horizontally in the column.
                val animationModifier = androidx.compose.foundation.a_2.e(modifierRoot, ColorPalette.transparent, BasicShapes.rectangle).chain(HorizontalAlignElement(centerHorizontally))
                androidx.lifecycle.r0_2.i(animation.value as AnimationComposition?, animationModifier, false, false, 0.0f, 0, false, false, false, null, false, false, null, null, false, false, null, false, null, composerImpl, 0, 0, 0, 2097148)
                composerImpl.endGroup(false)
            }

            val titleModifier = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.d_2.p(fillWidth), 0.0f, UiHelpers.dimenOf(2131166122, composerImpl), 1)
            // Only a count of exactly 9 picks the highlight title and style. Every other count,
            // including 0 or counts above 9, uses the regular ones.
            val title = if (count == 9) GroupedResources.stringInGroup(composerImpl, 271224357, 2132018704, composerImpl, false)
            else GroupedResources.stringInGroup(composerImpl, 271230657, 2132018707, composerImpl, false)
            val titleStyle = if (count == 9) AppTypography.highlightTitle else AppTypography.title
            val textColor = AppColors.primaryText
            TextLabel.show(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextAppearance.copyWith(3, 16744446, textColor, 0L, 0L, 0L, null, titleStyle, null, null, null, null), composerImpl, 0, 0, 65532)

            val descriptionModifier = androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.d_2.p(fillWidth), 0.0f,
                0.0f, 0.0f, UiHelpers.dimenOf(2131166122, composerImpl), 7)
            val description: String
            if (count == 9) {
                composerImpl.startGroup(-180883828)
                // The description template gets a single argument, the amount string built below.
                val template = UiHelpers.stringOf(2132018703, composerImpl)
                val templateArgs = arrayOfNulls<Any>(1)
                // The unit setting chooses which amount template is used.
                val amountTemplate = if (UserSettings.getInstance().useImperialUnits) {
                    GroupedResources.stringInGroup(composerImpl, -180464584, 2132017609, composerImpl, false)
                } else {
                    GroupedResources.stringInGroup(composerImpl, -180327688, 2132017608, composerImpl, false)
                }
                // The pattern "#.#" with RoundingMode.DOWN cuts the amount to at most one decimal,
                // without rounding up.
                val decimalFormat = DecimalFormat("#.#")
                decimalFormat.roundingMode = RoundingMode.DOWN
                // 2.5 per purchase, multiplied by 2.2046 when imperial units are set
                templateArgs[0] = if (UserSettings.getInstance().useImperialUnits)
                    // For a count of 9, the amount is 9 x 2.5 x 2.2046, about 49.60, which is
                    // shown as "49.6". In metric the amount is 22.5, shown as "22.5".
                    com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.a_2.s(arrayOf<Any?>(decimalFormat.format(count * 2.5f * 2.2046f)), 1, amountTemplate, "format(...)")
                else
                    com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.a_2.s(arrayOf<Any?>(decimalFormat.format(count * 2.5f)), 1, amountTemplate, "format(...)")
                // templateArgs holds the one amount string, which is passed together with the
                // description template.
                description = com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.a_2.s(templateArgs, 1, template, "format(...)")
                composerImpl.endGroup(false)
            } else {
                // Counts other than 9 use a fixed description with no amount in it.
                description = GroupedResources.stringInGroup(composerImpl, -180054733, 2132018706, composerImpl, false)
            }
            TextLabel.show(description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextAppearance.copyWith(3, 16744446, textColor, 0L, 0L, 0L, null, AppTypography.body, null, null, null, null), composerImpl, 0, 0, 65532)

            // The button is centered horizontally, separately from the column's start alignment.
            val buttonModifier = androidx.compose.foundation.layout.d_2.q(modifierRoot, null, 3).chain(HorizontalAlignElement(centerHorizontally))
            // Only a count of 9 switches the button label, the same way as the title.
            val buttonText = if (count == 9) GroupedResources.stringInGroup(composerImpl, 271310722, 2132018705, composerImpl, false)
            else GroupedResources.stringInGroup(composerImpl, 271316934, 2132018702, composerImpl, false)
            composerImpl.startGroup(271323946)
            val buttonAction = onButtonClick
            val actionChanged = composerImpl.hasChanged(buttonAction)
            // The slot is compared with the empty sentinel, so the first composition always
            // creates the click handler.
            val remembered = composerImpl.nextSlotValue()
            // Reuse the remembered click handler unless the callback changed
            val onClick = (if (actionChanged || remembered === ComposerConstants.empty) ComposeSupport.rememberAction(5, buttonAction, composerImpl) else remembered) as Function0<*>?
            composerImpl.endGroup(false)
            // The button receives the label and click handler chosen above.
            PrimaryButton.show(0, 0, 28, null, composerImpl, buttonModifier, buttonText, onClick, false)
            GroupedResources.endGroups(composerImpl, false, true, false, false)
            GroupedResources.endGroups(composerImpl, false, true, false, false)
        }
        // Both the skipped path and the composed path end here and return Unit.
        return Unit
    }
}
