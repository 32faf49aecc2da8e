package app.ui2

import manageaccount.ManageAccountViewModel
import accountscreen.AccountDialogAction
import accountscreen.AccountScreenContent
import accountscreen.AccountScreenRestart
import accountscreen.ForwardingCallback
import android.app.Activity
import F.HorizontalAlignElement
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import app.util.WidgetUtils
import app.animation.LottieAssetSpec
import avatar.AvatarStyleInput
import callbacks.NoOpCallback
import coloranimation.ColorAnimations
import colorfilters.TintFilters
import com.app.tgtg.model.remote.order.Order
import composables.ComposableFactories
import dialogs.ConfirmDialogs
import graphics.ColorFilterValue
import graphics.ColorValue
import app.dispatch.RememberCoroutineScope
import handlers.QuantityStepperRestart
import app.ui.orders.ValueChangeHandler
import lambdas.LambdaHelpers
import layout.Arrangements
import layout.BoxLayouts
import layout.ButtonStyles
import layout.ColumnMeasure
import layout.RowMeasure
import material.ComposeHelpers
import material.ScaffoldComponent
import material.Texts
import material.TopAppBars
import modifiers.AlignmentCompanion
import modifiers.ComposeModifier
import modifiers.ModifierCompanion
import nodes.NodeSetters
import orderrating.OrderRatingRestart
import platform.LocalContext
import profile.AvatarContent
import profile.ProfileHeaderRestart
import profile.SettingsAction
import questionrating.RatingQuestionRestart
import questions.BindingInflater
import rating.RatingBars
import runtime.ComposerEmpty
import runtime.ComposerHandle
import runtime.IntStateHolder
import runtime.NodeApplier
import runtime.SlotComposer
import runtime.StateHolder
import runtime.UpdaterScope
import screencontent.OrderRatingContent
import screencontent.TitleContent
import screencontent.TopBars
import semantics.RoleValue
import shapes.DpFactory
import stateactions.PreferenceUtilsKt
import app.theme.ColorPalette
import app.theme.TextStyles
import toggle.ToggleButtonRestart
import toggle.ToggleContent
import updaters.ComposeUpdater

/**
 * Composable screens and widgets for the account, profile, quantity and rating UI. In `changed`,
 * parameter i owns the three bits starting at bit 1 + 3*i. A 2 shifted into that slot means
 * unchanged and a 4 means changed. `changed1` holds one use-default bit per parameter.
 */
object AppUiUtils {
    @JvmField
    var cachedFlag: Boolean? = null

    /**
     * Account scaffold with a confirm dialog. changed1 bit 1 selects the default modifier, and bit
     * 2 takes the activity from LocalContext. Bits 4 and 8 mark the viewModel and
     * navigateToHistory slots as settled without comparing them.
     */
    @JvmStatic
    fun HistoryScreen(
        modifier: ComposeModifier?,
        activity: Activity?,
        viewModel: ManageAccountViewModel,
        navigateToHistory: () -> Unit,
        composer: ComposerHandle?,
        changed: Int,
        changed1: Int,
    ) {
        val orderComposer = composer as SlotComposer
        orderComposer.startRestartGroup(-1792920683)
        val modifierDefault = changed1 and 1
        var inputChanged: Int
        var finalModifier: ComposeModifier?
        // Records which parameters changed so the body can be skipped on recomposition
        if (modifierDefault != 0) {
            inputChanged = changed or 6
            finalModifier = modifier
        } else if ((changed and 6) == 0) {
            finalModifier = modifier
            inputChanged = (if (orderComposer.changed(modifier)) 4 else 2) or changed
        } else {
            finalModifier = modifier
            inputChanged = changed
        }
        var currentActivity: Activity?
        if ((changed and 0x30) == 0) {
            val activityFlag: Int
            if ((changed1 and 2) == 0) {
                currentActivity = activity
                activityFlag = if (orderComposer.changedInstance(activity)) 32 else 16
            } else {
                currentActivity = activity
                activityFlag = 16
            }
            inputChanged = inputChanged or activityFlag
        } else {
            currentActivity = activity
        }
        if ((changed1 and 4) != 0) {
            inputChanged = inputChanged or 0x180
        } else if ((changed and 0x180) == 0) {
            inputChanged = inputChanged or if (orderComposer.changedInstance(viewModel)) 256 else 128
        }
        if ((changed1 and 8) != 0) {
            inputChanged = inputChanged or 0xc00
        } else if ((changed and 0xc00) == 0) {
            inputChanged = inputChanged or if (orderComposer.changedInstance(navigateToHistory)) 2048 else 1024
        }
        // Skips only when all four slots carry their unchanged bit and bit 0 is clear: 2 + 16 +
        // 128 + 1024 = 1170. Any changed slot or a set bit 0 recomposes the body.
        if ((inputChanged and 0x493) == 1170 && orderComposer.isSkipping()) {
            orderComposer.skipToGroupEnd()
        } else {
            orderComposer.startDefaults()
            // With bit 0 set and defaults still valid, default evaluation is skipped and the
            // passed-in values are kept.
            if ((changed and 1) != 0 && !orderComposer.defaultsInvalid()) {
                orderComposer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    finalModifier = ModifierCompanion.instance
                }
                if ((changed1 and 2) != 0) {
                    // Precondition: when activity is defaulted, the local context must be an
                    // Activity, or this cast throws ClassCastException.
                    currentActivity = orderComposer.consume(LocalContext.compositionLocal) as Activity
                }
            }
            orderComposer.endDefaults()
            // Created once as false and kept across recompositions. The same holder goes into the
            // scaffold content and gates the dialog below.
            orderComposer.startReplaceableGroup(-813125554)
            var showDialogValue = orderComposer.rememberedValue()
            val empty = ComposerEmpty.empty
            if (showDialogValue === empty) {
                showDialogValue = ComposeHelpers.mutableStateOf(false)
                orderComposer.updateRememberedValue(showDialogValue)
            }
            val showDialog = showDialogValue as StateHolder
            orderComposer.endGroup(false)
            ScaffoldComponent.scaffold(
                finalModifier!!.then(d_2.c), TopBars.accountTopBar, null, null, null, 0, 0L, 0L, null,
                ComposableFactories.composableLambda(
                    orderComposer, -2141667484,
                    AccountScreenContent(2, currentActivity, navigateToHistory, viewModel, showDialog)
                ),
                orderComposer, 805306416, 508
            )
            if (showDialog.value as Boolean) {
                orderComposer.startReplaceableGroup(-812932616)
                // Non-short-circuit `or`, so both changedInstance calls run on every pass. With
                // `||` the second call would be skipped whenever the first returns true.
                val invalid = orderComposer.changedInstance(viewModel) or orderComposer.changedInstance(currentActivity)
                var confirmAction = orderComposer.rememberedValue()
                val dialogState: StateHolder
                // The confirm action is rebuilt whenever the viewModel or activity instance
                // changes, so it never captures a stale one. Otherwise the remembered action is
                // reused.
                if (!invalid && confirmAction !== empty) {
                    dialogState = showDialog
                } else {
                    dialogState = showDialog
                    confirmAction = AccountDialogAction(viewModel, 1, currentActivity, dialogState)
                    orderComposer.updateRememberedValue(confirmAction)
                }
                val onConfirm = confirmAction as () -> Unit
                val dismissValue = RememberCoroutineScope.nextRememberedValue(orderComposer, false, -812921442)
                // Built once and reused, since it closes over the same showDialog holder.
                val onDismiss = (if (dismissValue === empty) PreferenceUtilsKt.rememberDismiss(dialogState, 6, orderComposer) else dismissValue) as () -> Unit
                orderComposer.endGroup(false)
                ConfirmDialogs.confirmDialog(null, onConfirm, onDismiss, orderComposer, 384, 1)
            }
        }
        // Null means nothing here needs restarting. Otherwise the block replays this call with the
        // resolved modifier and activity and the original flag words.
        val scope = orderComposer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = AccountScreenRestart(finalModifier, currentActivity, viewModel, navigateToHistory, changed, changed1, 2)
        }
    }

    /**
     * Top bar with title, avatar and settings action, then a coloured strip below it. An
     * avatar-style picker dialog is shown while showStylePicker holds true.
     */
    @JvmStatic
    fun ProfileAvatarHeader(
        userName: String,
        profileStyle: AvatarStyleInput?,
        onAvatarPressed: () -> Unit,
        onAvatarStyleSet: (AvatarStyleInput) -> Unit,
        onTitlePressed: () -> Unit,
        hasNameValidation: Boolean,
        onSettingsPressed: () -> Unit,
        composer: ComposerHandle?,
        changed: Int,
    ) {
        val nameComposer = composer as SlotComposer
        nameComposer.startRestartGroup(-1696727162)
        var inputChanged: Int
        if ((changed and 6) == 0) {
            inputChanged = (if (nameComposer.changed(userName)) 4 else 2) or changed
        } else {
            inputChanged = changed
        }
        if ((changed and 0x30) == 0) {
            inputChanged = inputChanged or if (nameComposer.changedInstance(profileStyle)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            inputChanged = inputChanged or if (nameComposer.changedInstance(onAvatarPressed)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            inputChanged = inputChanged or if (nameComposer.changedInstance(onAvatarStyleSet)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            inputChanged = inputChanged or if (nameComposer.changedInstance(onTitlePressed)) 16384 else 8192
        }
        if ((0x30000 and changed) == 0) {
            inputChanged = inputChanged or if (nameComposer.changedBoolean(hasNameValidation)) 131072 else 65536
        }
        val dirty = if ((0x180000 and changed) == 0) inputChanged or (if (nameComposer.changedInstance(onSettingsPressed)) 1048576 else 524288) else inputChanged
        // All seven slots must read unchanged: 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 =
        // 599186.
        if ((0x92493 and dirty) == 599186 && nameComposer.isSkipping()) {
            nameComposer.skipToGroupEnd()
        } else {
            val lottieResult = WidgetUtils.rememberComposition(LottieAssetSpec("profilepage_avatar.json"), nameComposer, 6)
            nameComposer.startReplaceableGroup(-679670654)
            // Kept across recompositions, starting at Int.MAX_VALUE. AvatarContent receives the
            // holder itself, not the number.
            var iterationsValue = nameComposer.rememberedValue()
            val empty = ComposerEmpty.empty
            if (iterationsValue === empty) {
                iterationsValue = ComposeHelpers.mutableIntStateOf(Int.MAX_VALUE)
                nameComposer.updateRememberedValue(iterationsValue)
            }
            val animationIterations = iterationsValue as IntStateHolder
            var showPickerValue = RememberCoroutineScope.nextRememberedValue(nameComposer, false, -679667514)
            if (showPickerValue === empty) {
                showPickerValue = ComposeHelpers.mutableStateOf(false)
                nameComposer.updateRememberedValue(showPickerValue)
            }
            val showStylePicker = showPickerValue as StateHolder
            // Seeded from profileStyle only on first composition. A later profileStyle argument
            // does not overwrite the held value.
            var styleValue = RememberCoroutineScope.nextRememberedValue(nameComposer, false, -679665108)
            if (styleValue === empty) {
                styleValue = ComposeHelpers.mutableStateOf(profileStyle)
                nameComposer.updateRememberedValue(styleValue)
            }
            val selectedStyle = styleValue as StateHolder
            nameComposer.endGroup(false)
            val fillMaxSize = d_2.a
            // Column layout node
            nameComposer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, AlignmentCompanion.start, nameComposer)
            nameComposer.startReplaceableGroup(-1323940314)
            val keyHash = nameComposer.compoundKeyHash
            val locals = nameComposer.currentLocals()
            val factory = NodeSetters.constructor
            val content = androidx.compose.ui.layout.a_2.j(fillMaxSize)
            // Layout nodes can only be emitted under a NodeApplier. The throw stops execution even
            // if invalidApplier returns.
            if (nameComposer.applier !is NodeApplier<*>) {
                ComposeHelpers.invalidApplier()
                throw NullPointerException()
            }
            nameComposer.startReusableNode()
            if (nameComposer.inserting) {
                nameComposer.createNode(factory)
            } else {
                nameComposer.useNode()
            }
            ComposeHelpers.updateNode(nameComposer, columnPolicy, NodeSetters.setMeasurePolicy)
            ComposeHelpers.updateNode(nameComposer, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setCompoundKeyHash
            // The compound key hash is written on insertion and afterwards only when the
            // remembered value differs, avoiding a redundant node update.
            if (nameComposer.inserting || nameComposer.rememberedValue() != keyHash) {
                ComposeUpdater.updateCompoundKeyHash(keyHash, nameComposer, keyHash, setKeyHash)
            }
            LambdaHelpers.invokeMaterialized(0, content, UpdaterScope(nameComposer), nameComposer, 2058660585)
            val headerColor = ColorPalette.primary
            val topBarColors = ComposeHelpers.topAppBarColors(headerColor, nameComposer)
            val title = ComposableFactories.composableLambda(nameComposer, -945006572, TitleContent(6, onTitlePressed, userName))
            val avatar = AvatarContent(selectedStyle, onAvatarPressed, showStylePicker, animationIterations, lottieResult)
            TopAppBars.centerAlignedTopAppBar(
                title, null, ComposableFactories.composableLambda(nameComposer, -1172227562, avatar),
                ComposableFactories.composableLambda(nameComposer, 1709248191, SettingsAction(hasNameValidation, 0, onSettingsPressed)),
                null, topBarColors, null, nameComposer, 3462, 82
            )
            val headerModifier = d_2.e(fillMaxSize, ComposeHelpers.dimensionResource(2131166137, nameComposer))
            val cornerRadius = 12f
            // Strip in the same headerColor as the top bar. Only the last two corner arguments are
            // rounded, at 12f.
            BoxLayouts.box(
                androidx.compose.foundation.a_2.e(headerModifier, headerColor, DpFactory.roundedCorners(0.0f, 0.0f, cornerRadius, cornerRadius, 3)),
                nameComposer, 0
            )
            nameComposer.startReplaceableGroup(1536641871)
            if (showStylePicker.value as Boolean) {
                val style = selectedStyle.value as AvatarStyleInput?
                nameComposer.startReplaceableGroup(1536645711)
                val dismissValue = nameComposer.rememberedValue()
                val onDismiss = (if (dismissValue === empty) PreferenceUtilsKt.rememberDismiss(showStylePicker, 13, nameComposer) else dismissValue) as () -> Unit
                nameComposer.endGroup(false)
                nameComposer.startReplaceableGroup(1536647613)
                // Bits 10–12 hold onAvatarStyleSet, and 2048 there means a new instance. The
                // handler is then rebuilt so selections reach the current callback instead of a
                // stale one.
                val styleSetChanged = (dirty and 0x1c00) == 2048
                var onStyleValue = nameComposer.rememberedValue()
                if (styleSetChanged || onStyleValue === empty) {
                    onStyleValue = ValueChangeHandler(1, selectedStyle, onAvatarStyleSet)
                    nameComposer.updateRememberedValue(onStyleValue)
                }
                val onStyleSelected = onStyleValue as (Any?) -> Unit
                nameComposer.endGroup(false)
                CtaDialog(null, style, onDismiss, onStyleSelected, nameComposer, 384, 1)
            }
            // Must balance the start calls opened for the column above. Adding or removing a group
            // start in between needs a matching end.
            RememberCoroutineScope.endLayoutGroups(nameComposer, false, false, true, false)
            nameComposer.endGroup(false)
        }
        val scope = nameComposer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ProfileHeaderRestart(
                userName, profileStyle, onAvatarPressed, onAvatarStyleSet, onTitlePressed,
                hasNameValidation, onSettingsPressed, changed
            )
        }
    }

    /**
     * Minus, count and plus in one row, inside a 1f outline with 44f rounded corners and 8f
     * padding.
     */
    @JvmStatic
    fun QuantityStepper(
        addQuantity: () -> Unit,
        removeQuantity: () -> Unit,
        count: Int,
        maxCount: Int,
        composer: ComposerHandle?,
        changed: Int,
    ) {
        val countComposer = composer as SlotComposer
        countComposer.startRestartGroup(-9439642)
        var inputChanged: Int
        if ((changed and 6) == 0) {
            inputChanged = (if (countComposer.changedInstance(addQuantity)) 4 else 2) or changed
        } else {
            inputChanged = changed
        }
        if ((changed and 0x30) == 0) {
            inputChanged = inputChanged or if (countComposer.changedInstance(removeQuantity)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            inputChanged = inputChanged or if (countComposer.changedInt(count)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            inputChanged = inputChanged or if (countComposer.changedInt(maxCount)) 2048 else 1024
        }
        // Four slots unchanged and bit 0 clear: 2 + 16 + 128 + 1024 = 1170.
        if ((inputChanged and 0x493) == 1170 && countComposer.isSkipping()) {
            countComposer.skipToGroupEnd()
        } else {
            val modifierCompanion = ModifierCompanion.instance
            val stepperModifier = c_2.n(
                androidx.compose.foundation.a_2.g(modifierCompanion, 1f, ColorPalette.outline, DpFactory.rounded(44f)),
                8f
            )
            val centerVertically = AlignmentCompanion.centerVertically
            // Row layout node
            countComposer.startReplaceableGroup(693286680)
            val rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.start, centerVertically, countComposer)
            countComposer.startReplaceableGroup(-1323940314)
            val keyHash = countComposer.compoundKeyHash
            val locals = countComposer.currentLocals()
            val factory = NodeSetters.constructor
            val content = androidx.compose.ui.layout.a_2.j(stepperModifier)
            if (countComposer.applier !is NodeApplier<*>) {
                ComposeHelpers.invalidApplier()
                throw NullPointerException()
            }
            countComposer.startReusableNode()
            if (countComposer.inserting) {
                countComposer.createNode(factory)
            } else {
                countComposer.useNode()
            }
            ComposeHelpers.updateNode(countComposer, rowPolicy, NodeSetters.setMeasurePolicy)
            ComposeHelpers.updateNode(countComposer, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setCompoundKeyHash
            if (countComposer.inserting || countComposer.rememberedValue() != keyHash) {
                ComposeUpdater.updateCompoundKeyHash(keyHash, countComposer, keyHash, setKeyHash)
            }
            LambdaHelpers.invokeMaterialized(0, content, UpdaterScope(countComposer), countComposer, 2058660585)
            val canRemove: Boolean
            // Remove is enabled only above 1, so this button never takes the count below 1.
            // Example: count=1 with maxCount=5 disables minus and leaves plus enabled.
            if (count > 1) {
                canRemove = true
            } else {
                canRemove = false
            }
            val removeRole = RoleValue(0)
            countComposer.startReplaceableGroup(2059472606)
            // Bits 4–6 hold removeQuantity, and 32 means a new instance, so the remembered click
            // is rebuilt around it.
            val removeChanged = (inputChanged and 0x70) == 32
            val removeValue = countComposer.rememberedValue()
            val empty = ComposerEmpty.empty
            val onRemove = (if (removeChanged || removeValue === empty) LambdaHelpers.rememberCallback(20, removeQuantity, countComposer) else removeValue) as () -> Unit
            countComposer.endGroup(false)
            val removeModifier = androidx.compose.foundation.a_2.k(modifierCompanion, canRemove, removeRole, onRemove, 2)
            val removeIcon = ComposeHelpers.painterResource(2131231590, countComposer)
            val blendMode = ColorFilterValue.defaultBlendMode
            // The tint follows the enabled state, so a disabled button is also drawn in the
            // disabled colour.
            val removeTint = TintFilters.tint(5, if (canRemove) ColorPalette.primary else ColorPalette.disabled)
            androidx.compose.foundation.a_2.c(
                removeIcon, ComposeHelpers.stringResource(2132019464, countComposer), removeModifier,
                null, null, 0.0f, removeTint, countComposer, 0, 56
            )
            val countText = count.toString()
            val body = TextStyles.body
            Texts.text(
                countText, c_2.p(modifierCompanion, 12f, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, body, countComposer, 48, 1572864, 65532
            )
            val canAdd: Boolean
            // Add is enabled only while count < maxCount. count=5 with maxCount=5 disables plus.
            // With count=1 and maxCount=1, both buttons are disabled.
            if (count < maxCount) {
                canAdd = true
            } else {
                canAdd = false
            }
            val addRole = RoleValue(0)
            countComposer.startReplaceableGroup(2059497083)
            // Bits 1–3 hold addQuantity, where 4 means a new instance.
            val addChanged = (inputChanged and 0xe) == 4
            val addValue = countComposer.rememberedValue()
            val onAdd = (if (addChanged || addValue === empty) LambdaHelpers.rememberCallback(21, addQuantity, countComposer) else addValue) as () -> Unit
            countComposer.endGroup(false)
            val addModifier = androidx.compose.foundation.a_2.k(modifierCompanion, canAdd, addRole, onAdd, 2)
            val addIcon = ComposeHelpers.painterResource(2131231589, countComposer)
            val addTint = TintFilters.tint(5, if (canAdd) ColorPalette.primary else ColorPalette.disabled)
            androidx.compose.foundation.a_2.c(
                addIcon, ComposeHelpers.stringResource(2132019465, countComposer), addModifier,
                null, null, 0.0f, addTint, countComposer, 0, 56
            )
            RememberCoroutineScope.endLayoutGroups(countComposer, false, true, false, false)
        }
        val scope = countComposer.endRestartGroup()
        if (scope != null) {
            // Replays the call with the same arguments and flags when the restart scope is
            // invalidated.
            scope.updateBlock = QuantityStepperRestart(count, maxCount, changed, 0, addQuantity, removeQuantity)
        }
    }

    /**
     * Rating card with 12f corners. It skips only when both slots read unchanged: 2 + 16 = 18.
     */
    @JvmStatic
    fun OrderRating(
        order: Order?,
        submitRating: (Any) -> Unit,
        composer: ComposerHandle?,
        changed: Int,
    ) {
        val ratingComposer = composer as SlotComposer
        ratingComposer.startRestartGroup(2136730833)
        val inputChanged: Int
        if ((changed and 6) == 0) {
            inputChanged = (if (ratingComposer.changedInstance(order)) 4 else 2) or changed
        } else {
            inputChanged = changed
        }
        val dirty = if ((changed and 0x30) == 0) inputChanged or (if (ratingComposer.changedInstance(submitRating)) 32 else 16) else inputChanged
        if ((dirty and 0x13) == 18 && ratingComposer.isSkipping()) {
            ratingComposer.skipToGroupEnd()
        } else {
            ComposableFactories.card(
                d_2.a, DpFactory.rounded(12f), ComposeHelpers.cardColors(ColorPalette.surface, ratingComposer, 6), null, null,
                ComposableFactories.composableLambda(ratingComposer, -92718945, OrderRatingContent(9, order, submitRating)),
                ratingComposer, 196614, 24
            )
        }
        val scope = ratingComposer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = OrderRatingRestart(order, changed, 10, submitRating)
        }
    }

    /**
     * A question above a rating bar in a vertically centred column. It skips only when all three
     * slots read unchanged: 2 + 16 + 128 = 146.
     */
    @JvmStatic
    fun RatingQuestion(
        question: BindingInflater,
        selectedRating: Int?,
        onRatingClick: (Int?) -> Unit,
        composer: ComposerHandle?,
        changed: Int,
    ) {
        val ratingComposer = composer as SlotComposer
        ratingComposer.startRestartGroup(-236941485)
        var inputChanged: Int
        if ((changed and 6) == 0) {
            inputChanged = (if (ratingComposer.changedInstance(question)) 4 else 2) or changed
        } else {
            inputChanged = changed
        }
        if ((changed and 0x30) == 0) {
            inputChanged = inputChanged or if (ratingComposer.changed(selectedRating)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            inputChanged = inputChanged or if (ratingComposer.changedInstance(onRatingClick)) 256 else 128
        }
        if ((inputChanged and 0x93) == 146 && ratingComposer.isSkipping()) {
            ratingComposer.skipToGroupEnd()
        } else {
            val center = Arrangements.center
            // Column layout node
            ratingComposer.startReplaceableGroup(-483455358)
            val modifierCompanion = ModifierCompanion.instance
            val columnPolicy = ColumnMeasure.columnMeasurePolicy(center, AlignmentCompanion.start, ratingComposer)
            ratingComposer.startReplaceableGroup(-1323940314)
            val keyHash = ratingComposer.compoundKeyHash
            val locals = ratingComposer.currentLocals()
            val factory = NodeSetters.constructor
            val content = androidx.compose.ui.layout.a_2.j(modifierCompanion)
            if (ratingComposer.applier !is NodeApplier<*>) {
                ComposeHelpers.invalidApplier()
                throw NullPointerException()
            }
            ratingComposer.startReusableNode()
            if (ratingComposer.inserting) {
                ratingComposer.createNode(factory)
            } else {
                ratingComposer.useNode()
            }
            ComposeHelpers.updateNode(ratingComposer, columnPolicy, NodeSetters.setMeasurePolicy)
            ComposeHelpers.updateNode(ratingComposer, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setCompoundKeyHash
            if (ratingComposer.inserting || ratingComposer.rememberedValue() != keyHash) {
                ComposeUpdater.updateCompoundKeyHash(keyHash, ratingComposer, keyHash, setKeyHash)
            }
            LambdaHelpers.invokeMaterialized(0, content, UpdaterScope(ratingComposer), ratingComposer, 2058660585)
            val horizontalPadding = 32f
            // 32f on both sides, 92f on the second argument and 0f on the fourth.
            val questionModifier = c_2.r(modifierCompanion, horizontalPadding, 92f, horizontalPadding, 0.0f, 8)
            val centerHorizontally = AlignmentCompanion.centerHorizontally
            // Shifting by 3 moves question's change bits (1–3) into the second slot (4–6). The
            // mask drops everything else.
            question.invoke(
                questionModifier.then(HorizontalAlignElement(centerHorizontally)),
                ratingComposer,
                (inputChanged shl 3) and 0x70
            )
            val ratingModifier = c_2.o(modifierCompanion, 64f, 24f)
            ratingComposer.startReplaceableGroup(313661629)
            // 256 in bits 7–9 means onRatingClick is a new instance. The wrapper is rebuilt so
            // clicks reach the current callback.
            val clickChanged = (inputChanged and 0x380) == 256
            var clickValue = ratingComposer.rememberedValue()
            if (clickChanged || clickValue === ComposerEmpty.empty) {
                clickValue = ForwardingCallback(11, onRatingClick)
                ratingComposer.updateRememberedValue(clickValue)
            }
            val onRatingSelected = clickValue as (Int?) -> Unit
            ratingComposer.endGroup(false)
            // selectedRating is the second parameter both here and in ratingBar, so its bits 4–6
            // pass through without shifting.
            RatingBars.ratingBar(ratingModifier, selectedRating, onRatingSelected, ratingComposer, (inputChanged and 0x70) or 6)
            RememberCoroutineScope.endLayoutGroups(ratingComposer, false, true, false, false)
        }
        val scope = ratingComposer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RatingQuestionRestart(question, selectedRating, onRatingClick, changed, 10)
        }
    }

    /**
     * changed1 bits 1, 2, 4, 8 and 16 mark modifier, isSelected, isEnabled, onClick and
     * selectedIndex as defaulted, in that order.
     */
    @JvmStatic
    fun ToggleButton(
        modifier: ComposeModifier?,
        isSelected: Boolean,
        isEnabled: Boolean,
        onClick: (() -> Unit)?,
        selectedIndex: Boolean,
        composer: ComposerHandle?,
        changed: Int,
        changed1: Int,
    ) {
        val toggleComposer = composer as SlotComposer
        toggleComposer.startRestartGroup(1630099778)
        val modifierDefault = changed1 and 1
        var inputChanged: Int
        var finalModifier: ComposeModifier?
        if (modifierDefault != 0) {
            inputChanged = changed or 6
            finalModifier = modifier
        } else if ((changed and 6) == 0) {
            finalModifier = modifier
            inputChanged = (if (toggleComposer.changed(modifier)) 4 else 2) or changed
        } else {
            finalModifier = modifier
            inputChanged = changed
        }
        if ((changed1 and 2) != 0) {
            inputChanged = inputChanged or 0x30
        } else if ((changed and 0x30) == 0) {
            inputChanged = inputChanged or if (toggleComposer.changedBoolean(isSelected)) 32 else 16
        }
        if ((changed1 and 4) != 0) {
            inputChanged = inputChanged or 0x180
        } else if ((changed and 0x180) == 0) {
            inputChanged = inputChanged or if (toggleComposer.changedBoolean(isEnabled)) 256 else 128
        }
        val onClickDefault = changed1 and 8
        var currentOnClick: (() -> Unit)?
        if (onClickDefault != 0) {
            inputChanged = inputChanged or 0xc00
            currentOnClick = onClick
        } else if ((changed and 0xc00) == 0) {
            currentOnClick = onClick
            inputChanged = inputChanged or if (toggleComposer.changedInstance(onClick)) 2048 else 1024
        } else {
            currentOnClick = onClick
        }
        if ((changed1 and 0x10) != 0) {
            inputChanged = inputChanged or 0x6000
        } else if ((changed and 0x6000) == 0) {
            inputChanged = inputChanged or if (toggleComposer.changedBoolean(selectedIndex)) 16384 else 8192
        }
        // Five slots unchanged and bit 0 clear: 2 + 16 + 128 + 1024 + 8192 = 9362.
        if ((inputChanged and 0x2493) == 9362 && toggleComposer.isSkipping()) {
            toggleComposer.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                finalModifier = ModifierCompanion.instance
            }
            val empty = ComposerEmpty.empty
            if (onClickDefault != 0) {
                // Default click handler does nothing
                toggleComposer.startReplaceableGroup(-514268930)
                // Created once, so the default handler keeps one identity across recompositions
                // and does not invalidate the click wrapper below.
                var noOpValue = toggleComposer.rememberedValue()
                if (noOpValue === empty) {
                    noOpValue = NoOpCallback(3)
                    toggleComposer.updateRememberedValue(noOpValue)
                }
                currentOnClick = noOpValue as () -> Unit
                toggleComposer.endGroup(false)
            }
            val verticalPadding = 24f
            // The shape reuses the same 24f value as its corner size.
            val buttonModifier = d_2.e(c_2.r(finalModifier!!, 0.0f, verticalPadding, 0.0f, 16f, 5), 40f)
            val shape = DpFactory.rounded(verticalPadding)
            val contentPadding = ButtonStyles.contentPadding
            // Animates between the selected colour and primary when isSelected flips, instead of
            // switching instantly.
            val animatedColor = ColorAnimations.animateColor(
                if (isSelected) ColorValue.selected else ColorPalette.primary, null, "", toggleComposer, 384, 10
            ).value as ColorValue
            val colors = ButtonStyles.buttonColors(animatedColor.value, toggleComposer)
            toggleComposer.startReplaceableGroup(-514255158)
            // 2048 in bits 10–12 means a new onClick instance. The wrapper is rebuilt around
            // currentOnClick, which is the no-op when onClick is defaulted.
            val clickChanged = (inputChanged and 0x1c00) == 2048
            var clickValue = toggleComposer.rememberedValue()
            if (clickChanged || clickValue === empty) {
                clickValue = RememberCoroutineScope.rememberLambda(8, currentOnClick, toggleComposer)
            }
            val onToggle = clickValue as () -> Unit
            toggleComposer.endGroup(false)
            ComposeHelpers.button(
                onToggle, buttonModifier, false, shape, colors, null, null, null, null,
                ComposableFactories.composableLambda(toggleComposer, -1400776603, ToggleContent(selectedIndex, isSelected, isEnabled)),
                toggleComposer, 805306368, 484
            )
        }
        val scope = toggleComposer.endRestartGroup()
        if (scope != null) {
            // changed1 is passed unchanged, so defaulted arguments are resolved again on replay.
            scope.updateBlock = ToggleButtonRestart(finalModifier, isSelected, isEnabled, currentOnClick, selectedIndex, changed, changed1)
        }
    }
}
