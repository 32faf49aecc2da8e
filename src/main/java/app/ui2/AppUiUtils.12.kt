package app.ui2

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import F.HorizontalAlignElement
import androidx.compose.foundation.layout.c_2
import brush.Gradients
import callbacks.ClickCallbacks
import callbacks.ModifierClickRecompose
import cards.FlashSaleCardRecompose
import cards.ItemLogoMapper
import cards.LogoFunction
import com.app.tgtg.model.remote.item.response.FlashSalesItem
import components.LogoViews
import composeutil.ComposeFunctions
import composeutil.Texts
import functions.LogoContent
import graphics.ColorValue
import graphics.Shapes
import groups.ComposeGroups
import keyguard.KeyguardApi16
import keyguard.KeyguardApi23
import keyhash.KeyHashUpdates
import kotlin.reflect.KFunction
import layout.Arrangements
import layout.Boxes
import layout.Columns
import layout.Rows
import materialize.MaterializerCalls
import measure.ContentScales
import node.NodeOps
import platform.InspectorInfos
import requests.DeleteRequest
import requests.SourceRequest
import requests.TriggerRequest
import runtime.Applier
import runtime.Composer
import runtime.*
import runtime.Composers
import runtime.NodeUpdater
import shape.RoundedShapes
import theme.AppColors
import theme.AppTextStyles
import ui.Alignments
import ui.BaseModifier
import ui.Modifier
import versions.SdkVersions

/**
 * Base for requests that are sent through suspend functions returning untyped results, plus
 * companion helpers for composable cards, device security and instant-app detection.
 */
abstract class AppUiUtils {

    abstract suspend fun submitUriSource(uri: Uri, inputEvent: InputEvent?): Any?

    abstract suspend fun submitUriTrigger(uri: Uri): Any?

    abstract suspend fun submitSource(request: SourceRequest): Any?

    abstract suspend fun submitTrigger(request: TriggerRequest): Any?

    abstract suspend fun delete(request: DeleteRequest): Any?

    abstract suspend fun fetchStatus(): Any?

    companion object {

        // Cache key for isInstantApp2. The cached answer in enabled is valid only while this is
        // the same application context instance.
        @JvmField
        var appContext: Context? = null

        // Cached isInstantApp2 result. Null means no answer is cached yet, or the last probe
        // failed.
        @JvmField
        var enabled: Boolean? = null

        @JvmStatic
        fun FlashSaleItemCard(
            modifier: Modifier?,
            topPadding: Float,
            isAvailable: Boolean,
            item: FlashSalesItem,
            isFavorite: Boolean,
            contentAlpha: Float,
            onFavoriteClick: Function0<Unit>,
            onBackPressed: Function0<Unit>,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            // Each argument owns a slot of bits in changed and dirty. Slot i sets bit 3i+1 for
            // "unchanged" and bit 3i+2 for "changed". Argument 0 uses mask 6, argument 1 uses
            // 0x30, and argument 7 uses 0xc00000.
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-850267747)
            val modifierDefault = defaults and 1
            var currentModifier: Modifier?
            var dirty: Int
            // Collect which arguments changed since the last composition.
            if (modifierDefault != 0) {
                // Bit 0 of defaults means the caller left modifier to its default. Both slot bits
                // are set so the slot never reads as "changed" alone.
                dirty = changed or 6
                currentModifier = modifier
            } else {
                currentModifier = modifier
                // The composer is asked only when the caller left this slot blank. A caller that
                // already knows the answer skips the comparison.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2)
                } else {
                    dirty = changed
                }
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedFloat(topPadding)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(isAvailable)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(item)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(isFavorite)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changedFloat(contentAlpha)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onFavoriteClick)) 1048576 else 524288)
            }
            if ((0x80 and defaults) != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onBackPressed)) 8388608 else 4194304)
            }
            // Skip only if bit 0 is clear and every one of the eight slots has its "unchanged" bit
            // set: 0x492493 masks bit 0 plus bits 1, 4, 7 ... 22. The composer must also allow
            // skipping.
            if ((0x492493 and dirty) == 4793490 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val baseModifier = BaseModifier.INSTANCE
                // The default modifier is resolved here, after the skip check. A caller passing
                // null without bit 0 of defaults fails at the non-null assertion below.
                if (modifierDefault != 0) {
                    currentModifier = baseModifier
                }
                composerImpl.startReplaceableGroup(733328855)
                val topStart = Alignments.TOP_START
                val outerPolicy = Boxes.measurePolicy(topStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val outerKeyHash = composerImpl.compositeKeyHash
                val outerLocals = composerImpl.currentCompositionLocalMap()
                val nodeConstructor = NodeOps.CONSTRUCTOR
                val outerContent = androidx.compose.ui.layout.a_2.j(currentModifier!!)
                // The applier does not change during one composition, so this is checked once and
                // reused for every nested node.
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    ComposeFunctions.invalidApplier()
                }
                composerImpl.startReusableNode()
                // The first composition creates the node. Later passes reuse the existing one so
                // its state survives.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                ComposeFunctions.updateNode(composerImpl, outerPolicy, setMeasurePolicy)
                val setLocals = NodeOps.SET_LOCALS
                ComposeFunctions.updateNode(composerImpl, outerLocals, setLocals)
                val setKeyHash = NodeOps.SET_KEY_HASH
                // The key hash is written only on insert or when it differs from the remembered
                // value, which avoids a redundant node update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
                    KeyHashUpdates.update(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
                }
                MaterializerCalls.invokeContent(0, outerContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                // Children of this box are emitted in call order, so the cover image sits
                // underneath the gradient, the overlay and the buttons.
                androidx.lifecycle.r0_2.b(item.information.coverPicture.currentUrl, null, null, ContentScales.CROP, composerImpl,
                    1572912, 4028)
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val startColor = androidx.compose.ui.graphics.a_2.c(85398548)
                val startColorValue = ColorValue(startColor)
                val endColor = androidx.compose.ui.graphics.a_2.d(2149918246L)
                Boxes.box(androidx.compose.foundation.a_2.d(fillMaxSize, Gradients.vertical(listOf(startColorValue, ColorValue(endColor)), 0.0f, 14),
                    0.0f, 6), composerImpl, 6)
                // Wrapping the optional overlay in its own group keeps slot positions of the later
                // content stable whether or not the overlay is emitted.
                composerImpl.startReplaceableGroup(2127131534)
                // Unavailable items get an extra overlay above the gradient.
                if (!isAvailable) {
                    Boxes.box(androidx.compose.foundation.a_2.e(fillMaxSize, AppColors.OVERLAY, Shapes.RECTANGLE), composerImpl, 6)
                }
                composerImpl.end(false)
                val smallGap = 8f
                // Both round buttons share this top offset so they line up. For example,
                // topPadding 24 gives 8 + 24 = 32.
                val top = smallGap + topPadding
                val edge = 16f
                val backPadding = c_2.r(baseModifier, edge, top, 0.0f, 0.0f, 12)
                // A 40-wide button around a 24-wide centred icon leaves 8 on each side.
                val buttonSize = 40f
                val backAligned = boxScope.a(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.k(backPadding, buttonSize),
                    buttonSize), topStart)
                val buttonColor = AppColors.ICON_BUTTON
                val circle = RoundedShapes.CIRCLE
                val backClipped = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.a_2.e(backAligned, buttonColor, circle), circle)
                composerImpl.startReplaceableGroup(2127150624)
                // 0x1c00000 covers onBackPressed's whole slot. It equals bit 23 only when that
                // argument was reported "changed".
                val backChanged = (0x1c00000 and dirty) == 8388608
                val rememberedBack = composerImpl.rememberedValue()
                val empty = Composers.EMPTY
                // The remembered wrapper is reused unless onBackPressed changed or nothing is
                // stored yet. Otherwise a new one is built from the current callback.
                val backClick = (if (!backChanged && rememberedBack !== empty) rememberedBack else ComposeGroups.rememberWrapped(8, onBackPressed, composerImpl)) as Function0<Unit>
                composerImpl.end(false)
                val backButton = androidx.compose.foundation.a_2.k(backClipped, false, null, backClick, 7)
                val center = Alignments.CENTER
                composerImpl.startReplaceableGroup(733328855)
                val backPolicy = Boxes.measurePolicy(center, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val backKeyHash = composerImpl.compositeKeyHash
                val backLocals = composerImpl.currentCompositionLocalMap()
                val backContent = androidx.compose.ui.layout.a_2.j(backButton)
                if (!hasApplier) {
                    ComposeFunctions.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeFunctions.updateNode(composerImpl, backPolicy, setMeasurePolicy)
                ComposeFunctions.updateNode(composerImpl, backLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != backKeyHash) {
                    KeyHashUpdates.update(backKeyHash, composerImpl, backKeyHash, setKeyHash)
                }
                MaterializerCalls.invokeContent(0, backContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
                val iconSize = 24f
                val backIconModifier = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.k(baseModifier, iconSize), iconSize)
                androidx.compose.foundation.a_2.c(ComposeFunctions.painter(2131231215, composerImpl), null, backIconModifier, null, null, 0.0f, null, composerImpl, 432, 120)
                // Closes the back button's node and groups before the sibling favourite button
                // starts.
                ComposeGroups.endNodeGroups(composerImpl, false, true, false, false)
                // Mirror of the back button: aligned to the top end, with the edge inset on the
                // end side.
                val favoriteClipped = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.a_2.e(boxScope.a(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.k(c_2.r(baseModifier,
                    0.0f, top, edge, 0.0f, 9), buttonSize), buttonSize), Alignments.TOP_END), buttonColor, circle), circle)
                composerImpl.startReplaceableGroup(2127175138)
                // True only when onFavoriteClick's slot reads exactly "changed".
                val favoriteChanged = (dirty and 0x380000) == 1048576
                var rememberedFavorite = composerImpl.rememberedValue()
                if (favoriteChanged || rememberedFavorite === empty) {
                    rememberedFavorite = ComposeGroups.rememberWrapped(9, onFavoriteClick, composerImpl)
                }
                val favoriteClick = rememberedFavorite as Function0<Unit>
                composerImpl.end(false)
                val favoriteButton = androidx.compose.foundation.a_2.k(favoriteClipped, false, null, favoriteClick, 7)
                composerImpl.startReplaceableGroup(733328855)
                val favoritePolicy = Boxes.measurePolicy(center, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val favoriteKeyHash = composerImpl.compositeKeyHash
                val favoriteLocals = composerImpl.currentCompositionLocalMap()
                val favoriteContent = androidx.compose.ui.layout.a_2.j(favoriteButton)
                if (!hasApplier) {
                    ComposeFunctions.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeFunctions.updateNode(composerImpl, favoritePolicy, setMeasurePolicy)
                ComposeFunctions.updateNode(composerImpl, favoriteLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != favoriteKeyHash) {
                    KeyHashUpdates.update(favoriteKeyHash, composerImpl, favoriteKeyHash, setKeyHash)
                }
                MaterializerCalls.invokeContent(0, favoriteContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
                val favoriteIconModifier = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.k(baseModifier, iconSize), iconSize)
                // The icon follows isFavorite on every pass; the click handler is what is
                // remembered.
                androidx.compose.foundation.a_2.c(ComposeFunctions.painter(if (isFavorite) 2131231691 else 2131231694, composerImpl), null, favoriteIconModifier, null, null, 0.0f,
                    null, composerImpl, 432, 120)
                ComposeGroups.endNodeGroups(composerImpl, false, true, false, false)
                // The info column is faded by contentAlpha, while the image and buttons above keep
                // full opacity.
                val infoModifier = androidx.compose.ui.draw.a_2.a(c_2.n(boxScope.a(baseModifier, Alignments.BOTTOM_START), edge), contentAlpha)
                composerImpl.startReplaceableGroup(-483455358)
                val infoPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val infoKeyHash = composerImpl.compositeKeyHash
                val infoLocals = composerImpl.currentCompositionLocalMap()
                val infoContent = androidx.compose.ui.layout.a_2.j(infoModifier)
                if (!hasApplier) {
                    ComposeFunctions.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeFunctions.updateNode(composerImpl, infoPolicy, setMeasurePolicy)
                ComposeFunctions.updateNode(composerImpl, infoLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != infoKeyHash) {
                    KeyHashUpdates.update(infoKeyHash, composerImpl, infoKeyHash, setKeyHash)
                }
                MaterializerCalls.invokeContent(0, infoContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
                val badgeModifier = c_2.o(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.q(baseModifier, null, 3),
                    if (isAvailable) AppColors.AVAILABLE_BADGE else AppColors.UNAVAILABLE_BADGE, RoundedShapes.rounded(46)), smallGap, 4)
                val badgeStyle = if (isAvailable) AppTextStyles.AVAILABLE_BADGE else AppTextStyles.UNAVAILABLE_BADGE
                val badgeText: String
                if (isAvailable) {
                    composerImpl.startReplaceableGroup(-709302073)
                    // The count shown is capped. For example, 3 shows "3", 5 shows "5", and 7
                    // shows "5+".
                    badgeText = ComposeFunctions.formattedString(2132019275,
                        arrayOf<Any>(if (item.itemsAvailable > 5) "5+" else item.itemsAvailable.toString()),
                        composerImpl)
                    composerImpl.end(false)
                } else {
                    // Unavailable items show a fixed string instead of a count.
                    badgeText = ComposeGroups.stringInGroup(composerImpl, -709063528, 2132017953, composerImpl, false)
                }
                Texts.text(badgeText, badgeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composerImpl, 0, 0, 65532)
                val rowGap = 10f
                val rowModifier = c_2.r(baseModifier, 0.0f, rowGap, 0.0f, 0.0f, 13)
                val centerVertically = Alignments.CENTER_VERTICALLY
                composerImpl.startReplaceableGroup(693286680)
                val rowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowKeyHash = composerImpl.compositeKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap()
                val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
                if (!hasApplier) {
                    ComposeFunctions.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeFunctions.updateNode(composerImpl, rowPolicy, setMeasurePolicy)
                ComposeFunctions.updateNode(composerImpl, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    KeyHashUpdates.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                MaterializerCalls.invokeContent(0, rowContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
                val logoSize = 45f
                val logoModifier = androidx.compose.foundation.layout.d_2.k(androidx.compose.foundation.layout.d_2.h(baseModifier, logoSize), logoSize)
                composerImpl.startReplaceableGroup(1580045551)
                var rememberedLogo = composerImpl.rememberedValue()
                // The logo function is stored once on first composition and never replaced
                // afterwards.
                if (rememberedLogo === empty) {
                    rememberedLogo = LogoFunction.INSTANCE
                    composerImpl.updateRememberedValue(rememberedLogo)
                }
                val logoFunction = rememberedLogo as KFunction<*>
                composerImpl.end(false)
                val logoContent = logoFunction as LogoContent
                composerImpl.startReplaceableGroup(1580047711)
                // The mapper is rebuilt when the item instance changes or isAvailable's slot reads
                // "changed", so its output matches both inputs.
                val logoChanged = composerImpl.changedInstance(item) or ((dirty and 0x380) == 256)
                var rememberedMapper = composerImpl.rememberedValue()
                if (logoChanged || rememberedMapper === empty) {
                    rememberedMapper = ItemLogoMapper(item, isAvailable)
                    composerImpl.updateRememberedValue(rememberedMapper)
                }
                val logoMapper = rememberedMapper as Function1<*, *>
                composerImpl.end(false)
                LogoViews.logo(logoContent, logoModifier, logoMapper, composerImpl, 54, 0)
                val nameModifier = androidx.compose.foundation.layout.d_2.q(c_2.r(baseModifier, rowGap, 0.0f, 0.0f, 0.0f, 14), null, 3)
                val storeNameAndBranch = item.store.storeNameAndBranch
                // A null store name renders as empty text rather than failing.
                Texts.text(storeNameAndBranch ?: "", nameModifier, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, AppTextStyles.STORE_NAME, composerImpl, 48, 1572864, 65532)
                // Three closes, in order: the row, the info column, then the outer box opened at
                // the start. Every node opened needs a matching close.
                ComposeGroups.endNodeGroups(composerImpl, false, true, false, false)
                ComposeGroups.endNodeGroups(composerImpl, false, true, false, false)
                ComposeGroups.endNodeGroups(composerImpl, false, true, false, false)
            }
            // A null scope means nothing here can be invalidated, so no restart block is needed.
            // Otherwise the block recomposes with the same arguments and the original changed and
            // defaults masks.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = FlashSaleCardRecompose(currentModifier, topPadding, isAvailable, item, isFavorite, contentAlpha, onFavoriteClick, onBackPressed, changed, defaults)
            }
        }

        // A missing keyguard manager counts as not secure. API 23 and later use the device-level
        // check, and older versions fall back to the keyguard check.
        @JvmStatic
        fun isDeviceSecure(context: Context): Boolean {
            val keyguardManager = getKeyguardManager(context) ?: return false
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                KeyguardApi23.isDeviceSecure(keyguardManager)
            } else {
                KeyguardApi16.isKeyguardSecure(keyguardManager)
            }
        }

        @JvmStatic
        fun HelpActionCard(modifier: Modifier?, onClick: Function0<Unit>, composer: Composer?, changed: Int, defaults: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1081033914)
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 6) == 0) {
                currentModifier = modifier
                dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2)
            } else {
                currentModifier = modifier
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
            }
            // 0x13 checks bit 0 plus both "unchanged" bits. The value 18 means neither argument
            // changed and no forced pass was requested.
            if ((dirty and 0x13) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val baseModifier = BaseModifier.INSTANCE
                if (modifierDefault != 0) {
                    currentModifier = baseModifier
                }
                composerImpl.startReplaceableGroup(-483455358)
                val top = Arrangements.TOP
                val start = Alignments.START
                val columnPolicy = Columns.measurePolicy(top, start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compositeKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val nodeConstructor = NodeOps.CONSTRUCTOR
                val columnContent = androidx.compose.ui.layout.a_2.j(currentModifier!!)
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    ComposeFunctions.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                ComposeFunctions.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = NodeOps.SET_LOCALS
                ComposeFunctions.updateNode(composerImpl, columnLocals, setLocals)
                val setKeyHash = NodeOps.SET_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    KeyHashUpdates.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                MaterializerCalls.invokeContent(0, columnContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
                val end = Alignments.END
                // The illustration is aligned to the end and pulled in by 110 from that side,
                // above the card.
                val imageModifier = androidx.compose.foundation.layout.d_2.q(c_2.r(HorizontalAlignElement(end), 0.0f, 0.0f, 110f,
                    0.0f, 11), null, 3)
                androidx.compose.foundation.a_2.c(ComposeFunctions.painter(2131231771, composerImpl), null, imageModifier, null, null, 0.0f, null, composerImpl, 48, 120)
                // The card uses rounded corners of 12 and padding of 16 on every side, so content
                // starts 16 in from the card edge.
                val cardModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.d_2.a),
                    AppColors.CARD, RoundedShapes.rounded(12))
                val cardPadding = 16f
                val paddedCard = c_2.q(cardModifier, cardPadding, cardPadding, cardPadding, cardPadding)
                composerImpl.startReplaceableGroup(-483455358)
                val cardPolicy = Columns.measurePolicy(top, start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val cardKeyHash = composerImpl.compositeKeyHash
                val cardLocals = composerImpl.currentCompositionLocalMap()
                val cardContent = androidx.compose.ui.layout.a_2.j(paddedCard)
                if (!hasApplier) {
                    ComposeFunctions.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeFunctions.updateNode(composerImpl, cardPolicy, setMeasurePolicy)
                ComposeFunctions.updateNode(composerImpl, cardLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != cardKeyHash) {
                    KeyHashUpdates.update(cardKeyHash, composerImpl, cardKeyHash, setKeyHash)
                }
                MaterializerCalls.invokeContent(0, cardContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
                Texts.text(ComposeFunctions.string(2132017189, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTextStyles.TITLE, composerImpl, 0, 1572864, 65534)
                // The description sits 8 below the title. The link sits 16 below the description.
                val descriptionModifier = androidx.compose.foundation.layout.d_2.q(c_2.r(baseModifier, 0.0f, 8f, 0.0f, 0.0f, 13), null, 3)
                Texts.text(ComposeFunctions.string(2132017188, composerImpl), descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTextStyles.BODY, composerImpl, 48, 1572864, 65532)
                val linkPadding = androidx.compose.foundation.layout.d_2.q(c_2.r(baseModifier, 0.0f, cardPadding, 0.0f, 0.0f, 13), null, 3)
                // The click is attached through a composed modifier, so the handler is built per
                // use site from onClick.
                val clickFactory = ClickCallbacks(12, onClick)
                val linkModifier = ComposeFunctions.composed(linkPadding, InspectorInfos.NONE, clickFactory)
                Texts.text(ComposeFunctions.string(2132017951, composerImpl), linkModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTextStyles.LINK, composerImpl, 0, 1572864, 65532)
                // Closes the inner card column, then the outer column.
                ComposeGroups.endNodeGroups(composerImpl, false, true, false, false)
                ComposeGroups.endNodeGroups(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ModifierClickRecompose(currentModifier, onClick, changed, defaults, 4)
            }
        }

        @JvmStatic
        @Synchronized
        fun isInstantApp2(context: Context): Boolean {
            val applicationContext = context.applicationContext
            // Reuse the cached answer while the application context is unchanged.
            if (enabled != null && appContext === applicationContext) {
                return enabled!!
            }
            // Cleared before probing. If the probe throws anything other than
            // ClassNotFoundException, enabled stays null and appContext keeps its old value, so
            // the next call probes again.
            enabled = null
            // On O and later the package manager answers directly.
            if (SdkVersions.isAtLeastO()) {
                enabled = applicationContext.packageManager.isInstantApp
            } else {
                // Before O, the presence of the instant-apps runtime class on the context's class
                // loader is treated as running as an instant app.
                try {
                    context.classLoader
                        .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    enabled = true
                } catch (ex: ClassNotFoundException) {
                    enabled = false
                }
            }
            // The context is stored only after a successful probe, so a cached answer always
            // belongs to the context it was computed for.
            appContext = applicationContext
            return enabled!!
        }
    }
}
