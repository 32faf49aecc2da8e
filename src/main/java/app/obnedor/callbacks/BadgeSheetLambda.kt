/*
 * Draws several unrelated screen fragments from one callable type, and caseIndex picks the branch
 * that `invoke` runs. The four generic constructor arguments are cast differently in each branch:
 * as a badge details response, a profile response, an activity, a fragment or a server list, plus
 * the matching click callbacks. Cases 0 and 3 go through `renderSheet`, and that method's own
 * `when` draws the badge sheet for 0 and the profile card for 3. Cases 4 and above, and negative
 * indexes, go through `renderVisibleContent`, and cases 1 and 2 are drawn inline in `invoke`.
 * Every branch talks to the composer in strict start/end group pairs, and it caches callbacks in
 * slots so they are rebuilt only when their inputs change.
 */
package app.obnedor.callbacks

import android.app.Activity
import androidx.compose.foundation.FoundationModifiers
import F.FillElement
import F.HorizontalAlignElement
import androidx.compose.foundation.layout.Paddings
import androidx.compose.foundation.layout.Sizing
import androidx.compose.ui.layout.LayoutModifiers
import androidx.lifecycle.RemoteImage
import badgecard.LatestBadgeCard
import badges.BadgeStyle
import buckets.BucketSection
import collections.ListOps
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.StringConcat
import com.app.tgtg.activities.postpurchase.email.AddEmailFragment
import com.app.tgtg.model.remote.Server
import com.app.tgtg.model.remote.badge.Badge
import com.app.tgtg.model.remote.badge.BadgeButton
import com.app.tgtg.model.remote.badge.BadgeCTA
import com.app.tgtg.model.remote.badge.BadgeProgress
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import dialogs.DialogActions
import email.EmailContent
import emptybadge.EmptyBadgeCard
import functions.TriFunction
import graphics.GraphicsShapes
import groups.Animations
import groups.GroupHelpers
import hashing.HashUpdater
import input.InputKeys
import layout.Arrangements
import layout.BoxMeasure
import layout.BoxReceiver
import layout.ColumnMeasure
import layout.ColumnReceiver
import layout.PaddingSpec
import layout.RowMeasure
import lazy.ItemScope
import links.ActivityAction
import material.ButtonStyles
import material.ComposeUtils
import material.LinearProgress
import material.Texts
import measure.ScaleModes
import node.NodeOps
import app.node.OrderComparator
import orders.OrderCard
import profile.OrderClickAction
import profile.ProfileContent
import remembered.Callbacks
import runtime.FloatHolder
import runtime.FloatHolderImpl
import runtime.IntHolder
import runtime.MutableHolder
import runtime.ReadableHolder
import runtime.SlotMarker
import runtime.UiApplier
import runtime.UiComposer
import runtime.UiComposerImpl
import servers.ServerList
import settings.SettingsRows
import shapes.Shapes
import support.SupportHelper
import text.TextStyleSpec
import theme.Colors
import app.theme.Typography
import ui.Alignments
import ui.BaseModifier
import ui.UiModifier
import visibility.VisibilityScope
import kotlin.reflect.KFunction

// Composable content lambdas shared by several screens; caseIndex selects which one runs.
class BadgeSheetLambda(
	val caseIndex: Int,
	val firstArg: Any?,
	val secondArg: Any?,
	val thirdArg: Any?,
	val fourthArg: Any?,
) : TriFunction {
	// Case 0 draws the badge details sheet, every other case the profile card.
	fun renderSheet(
		scope: ColumnReceiver,
		composer: UiComposer,
		changed: Int,
	) {
		// These values are shared by both branches below. `empty` is the sentinel that `nextSlot`
		// returns for a slot that has never been written, so comparing against it is how each
		// remembered value is detected on first composition.
		val startAlign = Alignments.start
		val empty = SlotMarker.empty
		val zero = 0
		val centerAlign = Alignments.centerHorizontally
		val base = BaseModifier.instance
		// Records whether an earlier block produced content. The profile branch sets it to Unit
		// after drawing orders or the whole response section, and later blocks check it for null
		// to decide whether to draw a fallback.
		var unit: Unit? = null
		when (caseIndex) {
			0 -> {
				// Skip check: when `changed` masked with 0x11 is exactly 16 and the composer
				// reports that it can skip, the rest of the group is skipped and nothing is
				// redrawn. For example, `changed` = 16 can skip, while 17 (17 and 0x11 = 17) or 0
				// always renders.
				if ((changed and 0x11) == 16) {
					val skipComposer = composer as UiComposerImpl
					if (skipComposer.isSkippable()) {
						skipComposer.skipRest()
						return
					}
				}
				// Argument layout for this case: the first argument is the outer modifier, the
				// second is the badge details, the third is the button callback and the fourth is
				// the bucket item callback. A different type in any position fails here with a
				// ClassCastException.
				val sheetModifier = firstArg as UiModifier
				val fillWidth: FillElement = Sizing.fillWidth
				// The outer column fills the width, wraps its height, gets bottom padding from a
				// dimension resource, and scrolls vertically with a scroll state remembered
				// through the composer.
				val columnModifier =
					FoundationModifiers.verticalScroll(
						Paddings.paddingMasked(
							Sizing.wrapHeight(sheetModifier.then(fillWidth)),
							0.0f,
							0.0f,
							0.0f,
							ComposeUtils.dimen(2131165287, composer),
							7,
						),
						FoundationModifiers.rememberScroll(composer),
					)
				val response = secondArg as UserBadgeDetailsResponse
				val onButtonClick = thirdArg as Function1<*, *>
				val onBucketClick = fourthArg as Function1<*, *>
				val impl = composer as UiComposerImpl
				// Opens the outer column layout: a start group, a measure policy (top arrangement,
				// start alignment) and a second group for the node itself. These must be balanced
				// later by the `endGroups` and `endGroup` calls at the end of the branch.
				impl.startGroup(-483455358)
				val top = Arrangements.verticalTop
				val columnPolicy = ColumnMeasure.policy(top, startAlign, impl)
				impl.startGroup(-1323940314)
				val hash = impl.compoundHash
				val locals = impl.currentLocals()
				val factory = NodeOps.factory
				val content = LayoutModifiers.materializer(columnModifier)
				// The applier check is evaluated once and reused for every nested node in this
				// branch. `reportInvalidApplier` is called only when the composer's applier is not
				// a `UiApplier`.
				val validApplier = impl.applier is UiApplier
				if (!validApplier) {
					ComposeUtils.reportInvalidApplier()
				}
				impl.startNode()
				// On the first pass the composer is inserting, so a new layout node is built from
				// the factory. On later passes the existing node is reused, which keeps node
				// identity stable across recompositions.
				if (impl.isInserting) {
					impl.createNode(factory)
				} else {
					impl.useNode()
				}
				val setPolicy = NodeOps.setPolicy
				// Policy and composition locals are pushed into the node through `updateNode`, so
				// a value reaches the node again only through these calls.
				ComposeUtils.updateNode(impl, columnPolicy, setPolicy)
				val setLocals = NodeOps.setLocals
				ComposeUtils.updateNode(impl, locals, setLocals)
				val setHash = NodeOps.setHash
				// The compound hash is written to the node when the node is new or when the stored
				// slot value differs from the current hash. An unchanged hash is left alone.
				if (impl.isInserting || impl.nextSlot() != hash) {
					HashUpdater.update(hash, impl, hash, setHash)
				}
				// `finishNode` runs the modifier materializer for the node's content and opens the
				// content group that the children below are emitted into.
				GroupHelpers.finishNode(impl, content, impl, zero, 2058660585)
				// The inner column fills the width and has equal start and end padding from the
				// same dimension resource, with zero top and bottom padding.
				val innerModifier =
					Paddings.paddingMasked(
						Sizing.wrapHeight(fillWidth),
						ComposeUtils.dimen(2131166126, impl),
						0.0f,
						ComposeUtils.dimen(2131166126, impl),
						0.0f,
						10,
					)
				impl.startGroup(-483455358)
				// Unlike the outer column, this one centres its children horizontally, so the
				// image, name and progress row sit in the middle of the sheet.
				val innerPolicy = ColumnMeasure.policy(top, centerAlign, impl)
				impl.startGroup(-1323940314)
				val innerHash = impl.compoundHash
				val innerLocals = impl.currentLocals()
				val innerContent = LayoutModifiers.materializer(innerModifier)
				if (!validApplier) {
					ComposeUtils.reportInvalidApplier()
				}
				impl.startNode()
				if (impl.isInserting) {
					impl.createNode(factory)
				} else {
					impl.useNode()
				}
				ComposeUtils.updateNode(impl, innerPolicy, setPolicy)
				ComposeUtils.updateNode(impl, innerLocals, setLocals)
				if (impl.isInserting || impl.nextSlot() != innerHash) {
					HashUpdater.update(innerHash, impl, innerHash, setHash)
				}
				GroupHelpers.finishNode(impl, innerContent, impl, zero, 2058660585)
				// The badge image is a 176 by 176 square. Both `height` and `width` receive the
				// same value, and the image is cropped to fill it.
				val imageSize = 176f
				val imageModifier = Sizing.width(Sizing.height(base, imageSize), imageSize)
				RemoteImage.show(response.imageUrl, null, imageModifier, ScaleModes.crop, impl, 1573296, 4024)
				val nameModifier = Paddings.paddingMasked(base, 0.0f, ComposeUtils.dimen(2131166122, impl), 0.0f, 0.0f, 13)
				val name = response.name
				val titleStyle = Typography.title
				val primary = Colors.primary
				Texts.text(
					name, nameModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					TextStyleSpec.styled(3, 16744446, primary, 0L, 0L, 0L, null, titleStyle, null, null, null, null),
					impl, 0, 0, 65532,
				)
				val achievedAt = response.achievedAt
				// The optional achieved-at caption is wrapped in its own group, so the composer
				// sees the same group whether the text is present or null, and slots after it do
				// not shift.
				impl.startGroup(105407884)
				if (achievedAt != null) {
					val achievedModifier = Paddings.paddingMasked(base, 0.0f, ComposeUtils.dimen(2131166127, impl), 0.0f, 0.0f, 13)
					val captionStyle = Typography.caption
					Texts.text(
						achievedAt, achievedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						TextStyleSpec.styled(3, 16744446, Colors.secondaryText, 0L, 0L, 0L, null, captionStyle, null, null, null, null),
						impl, 0, 0, 65532,
					)
				}
				impl.endGroup(false)
				val progress: BadgeProgress? = response.progress
				impl.startGroup(105424304)
				// The progress block appears only when the response has progress. Without it, the
				// bar and the counters are left out, and the description follows the name or
				// caption directly.
				if (progress != null) {
					impl.startGroup(-2088021852)
					// A float state starting at 0 is created on first composition and stored in
					// the slot. Later passes read back the same holder, so its value survives
					// recomposition.
					var holder = impl.nextSlot()
					if (holder === empty) {
						holder = ComposeUtils.floatStateOf(0.0f)
						impl.updateSlot(holder)
					}
					val progressState = holder as FloatHolder
					impl.endGroup(false)
					// The shown value animates toward the state's current float with the default
					// tween. The bar therefore eases to a new value instead of jumping when the
					// state changes.
					val animated =
						(
							Animations.animateFloat(
								(progressState as FloatHolderImpl).currentFloat(),
								ComposeUtils.defaultTween,
								"",
								null,
								impl,
								3072,
								20,
							).value as Number
						).toFloat()
					// `changedFloat` is checked before the slot is read, so a new
					// `ProgressProvider` is stored whenever the animated value differs from the
					// previous pass. Otherwise the cached provider is reused.
					impl.startGroup(-2088009582)
					val floatChanged = impl.changedFloat(animated)
					var provider = impl.nextSlot()
					if (floatChanged || provider === empty) {
						provider = ProgressProvider(animated, 0)
						impl.updateSlot(provider)
					}
					val progressProvider = provider as Function0<*>
					impl.endGroup(false)
					val barModifier =
						Paddings.paddingMasked(Sizing.height(fillWidth, 24f), 0.0f, ComposeUtils.dimen(2131166122, impl), 0.0f, 0.0f, 13)
					// `ProgressSizeAction` receives both the progress data and the float state
					// that drives the animation target. It is rebuilt only when the progress
					// instance changes and is attached to the bar through `onPositioned`.
					impl.startGroup(-2088000134)
					val progressChanged = impl.changedInstance(progress)
					var sizeAction = impl.nextSlot()
					if (progressChanged || sizeAction === empty) {
						sizeAction = ProgressSizeAction(progress, progressState, 0)
						impl.updateSlot(sizeAction)
					}
					val onPositioned = sizeAction as Function1<*, *>
					impl.endGroup(false)
					// The bar is 24 units tall, spans the full width, and is drawn in the primary
					// colour over the track colour, with its value supplied lazily by the
					// remembered provider.
					LinearProgress.draw(
						progressProvider,
						LayoutModifiers.onPositioned(barModifier, onPositioned),
						primary,
						Colors.track,
						1,
						impl,
						3456,
						0,
					)
					// A horizontal row, centred vertically, that holds the current and maximum
					// counters next to each other. It uses the same node create-or-reuse sequence
					// as the columns above.
					val rowModifier = Paddings.paddingMasked(base, 0.0f, ComposeUtils.dimen(2131166127, impl), 0.0f, 0.0f, 13)
					impl.startGroup(693286680)
					val rowPolicy = RowMeasure.policy(Arrangements.horizontalStart, Alignments.centerVertically, impl)
					impl.startGroup(-1323940314)
					val rowHash = impl.compoundHash
					val rowLocals = impl.currentLocals()
					val rowContent = LayoutModifiers.materializer(rowModifier)
					if (!validApplier) {
						ComposeUtils.reportInvalidApplier()
					}
					impl.startNode()
					if (impl.isInserting) {
						impl.createNode(factory)
					} else {
						impl.useNode()
					}
					ComposeUtils.updateNode(impl, rowPolicy, setPolicy)
					ComposeUtils.updateNode(impl, rowLocals, setLocals)
					if (impl.isInserting || impl.nextSlot() != rowHash) {
						HashUpdater.update(rowHash, impl, rowHash, setHash)
					}
					GroupHelpers.finishNode(impl, rowContent, impl, zero, 2058660585)
					// The current count uses the muted colour when it is 0 and the primary colour
					// otherwise. For example, 0 of 5 shows a greyed "0", while 3 of 5 shows "3" in
					// the primary colour.
					val current = progress.currentProgress.toString()
					val counterStyle = Typography.counter
					Texts.text(
						current, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						TextStyleSpec.styled(
							3,
							16744446,
							if (progress.currentProgress == 0) Colors.muted else primary,
							0L,
							0L,
							0L,
							null,
							counterStyle,
							null,
							null,
							null,
							null,
						),
						impl, 0, 0, 65534,
					)
					// The maximum count is built by `StringConcat.concat` from "/" and
					// `maxProgress`, and is always drawn in the muted colour with the same counter
					// style.
					Texts.text(
						StringConcat.concat("/", progress.maxProgress), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
						false, 0, 0, null,
						TextStyleSpec.styled(3, 16744446, Colors.muted, 0L, 0L, 0L, null, counterStyle, null, null, null, null),
						impl, 0, 0, 65534,
					)
					// Closes the row's node and its groups, balancing the row opened above inside
					// the progress group.
					GroupHelpers.endGroups(impl, false, true, false, false)
				}
				impl.endGroup(false)
				// The description has top and bottom padding from two different dimension
				// resources, with zero start and end padding.
				val descriptionModifier =
					Paddings.paddingMasked(
						base,
						0.0f,
						ComposeUtils.dimen(2131166122, impl),
						0.0f,
						ComposeUtils.dimen(2131166125, impl),
						5,
					)
				val description = response.description
				val bodyStyle = Typography.body
				val bodyColor = Colors.bodyText
				Texts.text(
					description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
					TextStyleSpec.styled(3, 16744446, bodyColor, 0L, 0L, 0L, null, bodyStyle, null, null, null, null),
					impl, 0, 0, 65532,
				)
				// The call-to-action may carry a button, a bucket or both. The button is handled
				// here inside the inner centred column, and the bucket is handled after that
				// column is closed.
				val callToAction: BadgeCTA? = response.callToAction
				impl.startGroup(105507377)
				if (callToAction != null) {
					val badgeButton: BadgeButton? = callToAction.badgeButton
					impl.startGroup(105508909)
					if (badgeButton != null) {
						val buttonModifier =
							Paddings.paddingMasked(
								fillWidth,
								0.0f,
								ComposeUtils.dimen(2131166122, impl),
								0.0f,
								ComposeUtils.dimen(2131166125, impl),
								5,
							)
						val buttonPadding = ButtonStyles.textPadding
						val buttonColors = ButtonStyles.colors(primary, 0L, 0L, 0L, impl, 14)
						impl.startGroup(103232291)
						// Kotlin's `or` on Booleans evaluates both sides, so both change checks
						// run on every pass. The click action is rebuilt when either the callback
						// or the button instance changes.
						val buttonChanged = impl.changedValue(onButtonClick) or impl.changedInstance(badgeButton)
						var clickAction = impl.nextSlot()
						if (buttonChanged || clickAction === empty) {
							clickAction = BadgeButtonAction(0, onButtonClick, badgeButton)
							impl.updateSlot(clickAction)
						}
						val onClick = clickAction as Function0<*>
						impl.endGroup(false)
						// The button label is a remembered composable lambda built from
						// `BadgeButtonLabel`, keyed by a fixed group key, so the label content
						// follows the same button data as the click action.
						ComposeUtils.button(
							onClick, buttonModifier, false, null, buttonColors, null, null, buttonPadding, null,
							ComposableLambdas.remember(impl, 1002869134, BadgeButtonLabel(badgeButton, 0)),
							impl, 805306368, 364,
						)
					}
					impl.endGroup(false)
				}
				// Closes the inner centred column. The bucket section that follows therefore lays
				// out in the outer start-aligned column and is not centred.
				GroupHelpers.endGroups(impl, false, false, true, false)
				impl.endGroup(false)
				// `callToAction` is read again for the bucket part, so a response whose CTA has
				// only a button skips the whole bucket column.
				val bucketCallToAction: BadgeCTA? = response.callToAction
				impl.startGroup(-720774883)
				if (bucketCallToAction != null) {
					val badgeBucket: DiscoverBucket? = bucketCallToAction.badgeBucket
					impl.startGroup(-720773471)
					if (badgeBucket != null) {
						// The bucket column reuses the caller's modifier with full width, wrapped
						// height and bottom padding. It does not scroll on its own, because the
						// outer column already scrolls.
						val bucketModifier =
							Paddings.paddingMasked(
								Sizing.wrapHeight(sheetModifier.then(fillWidth)),
								0.0f,
								0.0f,
								0.0f,
								ComposeUtils.dimen(2131166125, impl),
								7,
							)
						impl.startGroup(-483455358)
						val bucketPolicy = ColumnMeasure.policy(top, startAlign, impl)
						impl.startGroup(-1323940314)
						val bucketHash = impl.compoundHash
						val bucketLocals = impl.currentLocals()
						val bucketContent = LayoutModifiers.materializer(bucketModifier)
						if (!validApplier) {
							ComposeUtils.reportInvalidApplier()
						}
						impl.startNode()
						if (impl.isInserting) {
							impl.createNode(factory)
						} else {
							impl.useNode()
						}
						ComposeUtils.updateNode(impl, bucketPolicy, setPolicy)
						ComposeUtils.updateNode(impl, bucketLocals, setLocals)
						if (impl.isInserting || impl.nextSlot() != bucketHash) {
							HashUpdater.update(bucketHash, impl, bucketHash, setHash)
						}
						GroupHelpers.finishNode(impl, bucketContent, impl, zero, 2058660585)
						val startPadding = ComposeUtils.dimen(2131166125, impl)
						val endPadding = ComposeUtils.dimen(2131166125, impl)
						val titleModifier =
							Paddings.padding(
								fillWidth,
								startPadding,
								ComposeUtils.dimen(2131166125, impl),
								endPadding,
								ComposeUtils.dimen(2131166121, impl),
							)
						val bucketTitle = badgeBucket.bucketTitle
						// A null bucket title is drawn as an empty string, so the heading row
						// keeps its padding even without text.
						Texts.text(
							bucketTitle ?: "", titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
							TextStyleSpec.styled(5, 16744446, bodyColor, 0L, 0L, 0L, null, Typography.heading, null, null, null, null),
							impl, 0, 0, 65532,
						)
						// The item renderer is a fixed function reference, stored once when the
						// slot is empty and never replaced, because it has no inputs to change.
						impl.startGroup(103299329)
						var renderer = impl.nextSlot()
						if (renderer === empty) {
							renderer = BucketItemRenderer.instance
							impl.updateSlot(renderer)
						}
						val itemRenderer = renderer as KFunction<*>
						impl.endGroup(false)
						val itemContent = itemRenderer as TriFunction
						val listModifier = Sizing.wrapHeight(fillWidth)
						impl.startGroup(103306937)
						// The bucket click action captures both the bucket and the caller's
						// callback, and is rebuilt when either one changes.
						val bucketChanged = impl.changedInstance(badgeBucket) or impl.changedValue(onBucketClick)
						var bucketAction = impl.nextSlot()
						if (bucketChanged || bucketAction === empty) {
							bucketAction = BucketClickAction(0, badgeBucket, onBucketClick)
							impl.updateSlot(bucketAction)
						}
						val onItemClick = bucketAction as Function1<*, *>
						impl.endGroup(false)
						BucketSection.show(itemContent, listModifier, onItemClick, impl, 54, 0)
						GroupHelpers.endGroups(impl, false, true, false, false)
					}
					impl.endGroup(false)
				}
				// Closes the outer scrolling column's node and groups, so every group opened since
				// the start of case 0 is balanced before returning.
				GroupHelpers.endGroups(impl, false, false, true, false)
				impl.endGroup(false)
				return
			}
			else -> {
				// Same skip rule as the badge sheet: `changed` and 0x11 equal to 16 plus a
				// skippable composer ends the call without drawing.
				if ((changed and 0x11) == 16) {
					val skipComposer = composer as UiComposerImpl
					if (skipComposer.isSkippable()) {
						skipComposer.skipRest()
						return
					}
				}
				val fillWidth: FillElement = Sizing.fillWidth
				val cardModifier = Paddings.paddingAll(fillWidth, ComposeUtils.dimen(2131166122, composer))
				// The profile response is nullable. When it is null, the header, orders and "more"
				// link are all left out, and the empty-state illustration, message and button are
				// drawn instead.
				val response = firstArg as ProfilePageResponse?
				val onOrderClick = secondArg as Function2<*, *, *>
				val onMoreClick = thirdArg as Function0<*>
				val onEmptyActionClick = fourthArg as Function0<*>
				val impl = composer as UiComposerImpl
				impl.startGroup(-483455358)
				val top = Arrangements.verticalTop
				// The card column centres its children horizontally and is padded on all sides by
				// one dimension resource.
				val columnPolicy = ColumnMeasure.policy(top, centerAlign, impl)
				impl.startGroup(-1323940314)
				val hash = impl.compoundHash
				val locals = impl.currentLocals()
				val factory = NodeOps.factory
				val content = LayoutModifiers.materializer(cardModifier)
				val validApplier = impl.applier is UiApplier
				if (!validApplier) {
					ComposeUtils.reportInvalidApplier()
				}
				impl.startNode()
				if (impl.isInserting) {
					impl.createNode(factory)
				} else {
					impl.useNode()
				}
				val setPolicy = NodeOps.setPolicy
				ComposeUtils.updateNode(impl, columnPolicy, setPolicy)
				val setLocals = NodeOps.setLocals
				ComposeUtils.updateNode(impl, locals, setLocals)
				val setHash = NodeOps.setHash
				if (impl.isInserting || impl.nextSlot() != hash) {
					HashUpdater.update(hash, impl, hash, setHash)
				}
				GroupHelpers.finishNode(impl, content, impl, zero, 2058660585)
				impl.startGroup(1983448688)
				// Everything about orders and the "more" link depends on a non-null response. At
				// the end of this block `unit` is set, which suppresses the empty state below.
				if (response != null) {
					val headerModifier =
						Paddings.paddingMasked(base, 0.0f, 0.0f, 0.0f, ComposeUtils.dimen(2131166122, impl), 7).then(fillWidth)
					val header = ComposeUtils.stringRes(2132019130, impl)
					val sectionStyle = Typography.sectionTitle
					Texts.text(
						header, headerModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						TextStyleSpec.styled(3, 16744446, Colors.primary, 0L, 0L, 0L, null, sectionStyle, null, null, null, null),
						impl, 0, 0, 65532,
					)
					val pendingOrders: List<Order>? = response.pendingOrders
					impl.startGroup(1983462715)
					if (pendingOrders != null) {
						// The pending orders are passed through `ListOps.take` with a count of 2
						// and then sorted with `OrderComparator(9)` before drawing. The cap is
						// applied before sorting, so the sort only reorders the entries that were
						// kept.
						val orders = ListOps.sortedWith(ListOps.take(pendingOrders, 2), OrderComparator(9))
						impl.startGroup(-483455358)
						val ordersPolicy = ColumnMeasure.policy(top, startAlign, impl)
						impl.startGroup(-1323940314)
						val ordersHash = impl.compoundHash
						val ordersLocals = impl.currentLocals()
						val ordersContent = LayoutModifiers.materializer(base)
						if (!validApplier) {
							ComposeUtils.reportInvalidApplier()
						}
						impl.startNode()
						if (impl.isInserting) {
							impl.createNode(factory)
						} else {
							impl.useNode()
						}
						ComposeUtils.updateNode(impl, ordersPolicy, setPolicy)
						ComposeUtils.updateNode(impl, ordersLocals, setLocals)
						if (impl.isInserting || impl.nextSlot() != ordersHash) {
							HashUpdater.update(ordersHash, impl, ordersHash, setHash)
						}
						GroupHelpers.finishNode(impl, ordersContent, impl, zero, 2058660585)
						impl.startGroup(608059597)
						// Each order gets a bottom padding chosen by its position. The last entry
						// uses one dimension and all others use another, and the two cases sit in
						// separate groups so that switching between them does not disturb the
						// slots.
						for (order in orders as List<Order>) {
							val bottomPadding: Float
							// Position is found with `indexOf`, which returns the first equal
							// element. An order equal to an earlier one is therefore judged by the
							// earlier position.
							if (orders.indexOf(order) == orders.size - 1) {
								impl.startGroup(1670179391)
								bottomPadding = ComposeUtils.dimen(2131166119, impl)
								impl.endGroup(false)
							} else {
								impl.startGroup(1670305375)
								bottomPadding = ComposeUtils.dimen(2131166134, impl)
								impl.endGroup(false)
							}
							val orderModifier = Paddings.paddingMasked(base, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
							impl.startGroup(608078017)
							// One click action per order, rebuilt when the callback or that order
							// instance changes. `OrderClickAction` gets 0 here and 1 for the
							// latest completed order, so the two uses are told apart.
							val orderChanged = impl.changedValue(onOrderClick) or impl.changedInstance(order)
							var orderAction = impl.nextSlot()
							if (orderChanged || orderAction === empty) {
								orderAction = OrderClickAction(onOrderClick, order, 0)
								impl.updateSlot(orderAction)
							}
							val onClick = orderAction as Function1<*, *>
							impl.endGroup(false)
							OrderCard.show(orderModifier, order, onClick, impl, 0, 0)
						}
						GroupHelpers.endGroups(impl, false, false, true, false)
						impl.endGroup(false)
						// Marks that pending orders were drawn, even if the list was empty. An
						// empty but non-null list therefore shows no order cards and also no
						// latest completed order.
						unit = Unit
					}
					impl.endGroup(false)
					impl.startGroup(1983462679)
					// The latest completed order is drawn only when `pendingOrders` was null. For
					// example, a response with pendingOrders = null and a latestCompletedOrder
					// shows that single order card.
					if (unit == null) {
						val latestCompletedOrder: Order? = response.latestCompletedOrder
						impl.startGroup(-489711370)
						if (latestCompletedOrder != null) {
							impl.startGroup(608092953)
							val orderChanged = impl.changedValue(onOrderClick) or impl.changedInstance(latestCompletedOrder)
							var orderAction = impl.nextSlot()
							if (orderChanged || orderAction === empty) {
								orderAction = OrderClickAction(onOrderClick, latestCompletedOrder, 1)
								impl.updateSlot(orderAction)
							}
							val onClick = orderAction as Function1<*, *>
							impl.endGroup(false)
							// The completed-order card gets no modifier and a trailing flag of 1,
							// whereas the pending-order cards pass their padding modifier with 0.
							OrderCard.show(null, latestCompletedOrder, onClick, impl, 0, 1)
						}
						impl.endGroup(false)
					}
					impl.endGroup(false)
					val morePadding = Paddings.paddingMasked(base, 0.0f, ComposeUtils.dimen(2131166122, impl), 0.0f, 0.0f, 13)
					// The "more" text becomes clickable through an input handler that wraps the
					// caller's callback. This handler is built on every pass and is not stored in
					// a slot.
					val inputAction = InputAction(18, onMoreClick)
					val moreModifier = ComposeUtils.withInputHandler(morePadding, InputKeys.defaultKey, inputAction)
					val more = ComposeUtils.stringRes(2132019129, impl)
					val linkStyle = Typography.link
					Texts.text(
						more, moreModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						TextStyleSpec.styled(5, 16744446, Colors.primary, 0L, 0L, 0L, null, linkStyle, null, null, null, null),
						impl, 0, 0, 65532,
					)
					// Setting `unit` here whenever the response exists is what keeps the
					// empty-state block below from drawing alongside the orders.
					unit = Unit
				}
				impl.endGroup(false)
				impl.startGroup(1983450346)
				// Empty state, reached only when the response was null: an illustration, a
				// message, and a button whose click goes through the caller's empty-action
				// callback.
				if (unit == null) {
					val imageModifier = Paddings.paddingSymmetricMasked(base, ComposeUtils.dimen(2131166122, impl), 0.0f, 2)
					FoundationModifiers.image(
						ComposeUtils.painterRes(2131231142, impl), null, imageModifier, null, null, 0.0f, null,
						impl, 48, 120,
					)
					val messageModifier =
						Paddings.paddingMasked(
							base,
							ComposeUtils.dimen(2131166122, impl),
							ComposeUtils.dimen(2131166122, impl),
							ComposeUtils.dimen(2131166122, impl),
							0.0f,
							8,
						).then(Sizing.fillWidth)
					val message = ComposeUtils.stringRes(2132019133, impl)
					val bodyStyle = Typography.body
					Texts.text(
						message, messageModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						TextStyleSpec.styled(3, 16744446, Colors.secondaryText, 0L, 0L, 0L, null, bodyStyle, null, null, null, null),
						impl, 0, 0, 65532,
					)
					val buttonModifier = Paddings.paddingMasked(base, 0.0f, ComposeUtils.dimen(2131166122, impl), 0.0f, 0.0f, 13)
					val buttonPadding = ButtonStyles.textPadding
					val buttonColors = ButtonStyles.colors(Colors.primary, 0L, 0L, 0L, impl, 14)
					impl.startGroup(-489643138)
					val actionChanged = impl.changedValue(onEmptyActionClick)
					val slot = impl.nextSlot()
					// The empty-action click is remembered through `GroupHelpers.rememberCallback`
					// and rebuilt only when the callback value changes. Otherwise the stored
					// instance from the slot is used.
					val onClick =
						(if (actionChanged || slot === empty) GroupHelpers.rememberCallback(15, onEmptyActionClick, impl) else slot) as Function0<*>
					impl.endGroup(false)
					ComposeUtils.button(
						onClick, buttonModifier, false, null, buttonColors, null, null, buttonPadding, null,
						ProfileContent.buttonLabel, impl, 805306368, 364,
					)
				}
				// Closes the card column's node and groups, matching the opening sequence at the
				// top of this branch.
				GroupHelpers.endGroups(impl, false, false, true, false)
				impl.endGroup(false)
				return
			}
		}
	}

	/**
	 * Draws either the email save button (case 4) or the server list (all other indexes). It is
	 * reached from `invoke` for every index other than 0 through 3, and the scope parameter is not
	 * read here.
	 */
	fun renderVisibleContent(
		scope: VisibilityScope,
		composer: UiComposer,
	) {
		when (caseIndex) {
			4 -> {
				// The button is placed at the bottom centre of the enclosing box, which is passed
				// as the first argument, with symmetric padding of 16 and 24 and full width.
				val buttonModifier =
					(firstArg as BoxReceiver)
						.align(Paddings.paddingSymmetric(BaseModifier.instance, 16f, 24f), Alignments.bottomCenter)
						.then(Sizing.fillWidth)
				val shape = Shapes.rounded(20)
				val defaultPadding = ButtonStyles.defaultPadding
				val buttonColors = ButtonStyles.colors(Colors.primary, 0L, 0L, 0L, composer, 14)
				val impl = composer as UiComposerImpl
				impl.startGroup(-1305285943)
				val fragment = secondArg as AddEmailFragment
				val fragmentChanged = impl.changedInstance(fragment)
				val emailState = thirdArg as MutableHolder
				val countState = fourthArg as IntHolder
				// The click action is built from the fragment, the email text state and the count
				// state, but it is rebuilt only when the fragment instance changes. A new holder
				// passed with the same fragment keeps the old action.
				var action = impl.nextSlot()
				if (fragmentChanged || action === SlotMarker.empty) {
					action = DeferredAction(fragment, 11, emailState, countState)
					impl.updateSlot(action)
				}
				val onClick = action as Function0<*>
				impl.endGroup(false)
				ComposeUtils.button(
					onClick, buttonModifier, false, shape, buttonColors, null, null, null, null,
					EmailContent.buttonLabel, impl, 805306368, 484,
				)
				return
			}
			else -> {
				val serverList = firstArg as ServerList
				// The server list is taken from the mutable holder, falling back to the readable
				// holder in the third argument when that value is null. The fourth argument
				// supplies the server that is passed along with it.
				val value = (secondArg as MutableHolder).getValue() as List<*>?
				serverList.render(
					null,
					value ?: (thirdArg as ReadableHolder).getValue() as List<*>?,
					(fourthArg as ReadableHolder).getValue() as Server?,
					composer,
					0,
					1,
				)
				return
			}
		}
	}

	/**
	 * Entry point: the three generic parameters are cast to a scope, a composer and an Int of
	 * changed flags, and the call is dispatched on caseIndex. Every branch returns Unit, and a
	 * wrong argument type fails with a ClassCastException.
	 */
	override fun invoke(
		o: Any?,
		o1: Any?,
		o2: Any?,
	): Any? {
		val empty = SlotMarker.empty
		val zero = 0
		when (caseIndex) {
			0 -> {
				// Case 0 and case 3 both go through `renderSheet`. That method's own `when` then
				// draws the badge sheet for 0 and the profile card for 3.
				renderSheet(o as ColumnReceiver, o1 as UiComposer, (o2 as Number).toInt())
				return Unit
			}
			1 -> {
				val itemScope = o as ItemScope
				val itemComposer = o1 as UiComposer
				val changedFlags = (o2 as Number).toInt()
				// Same skip rule as in `renderSheet`: flags masked with 0x11 equal to 16 on a
				// skippable composer skip the item without drawing.
				if ((changedFlags and 0x11) == 16 && (itemComposer as UiComposerImpl).isSkippable()) {
					itemComposer.skipRest()
				} else {
					val latestBadge: Badge? = (firstArg as UserBadgesResponse).latestBadge
					val impl = itemComposer as UiComposerImpl
					impl.startGroup(-2073682281)
					val unit: Unit?
					if (latestBadge == null) {
						unit = null
					} else {
						val badgeStyle = secondArg as BadgeStyle
						val onBadgeClick = thirdArg as Function1<*, *>
						impl.startGroup(-7008027)
						val clickChanged = impl.changedValue(onBadgeClick)
						var action = impl.nextSlot()
						if (clickChanged || action === empty) {
							// The badge click wrapper is cached in a slot and recreated only when
							// the caller's callback changes.
							action = BadgeClickAction(1, onBadgeClick)
							impl.updateSlot(action)
						}
						val onClick = action as Function1<*, *>
						impl.endGroup(false)
						LatestBadgeCard.render(null, latestBadge, badgeStyle, onClick, impl, 0, 1)
						unit = Unit
					}
					impl.endGroup(false)
					if (unit == null) {
						val onEmptyClick = fourthArg as Function0<*>
						impl.startGroup(-7001370)
						val emptyChanged = impl.changedValue(onEmptyClick)
						val slot = impl.nextSlot()
						// The empty-card click goes through `Callbacks.remember` when the callback
						// changed or the slot is empty. Otherwise the previously stored function
						// is reused.
						val onClick = (if (emptyChanged || slot === empty) Callbacks.remember(3, onEmptyClick, impl) else slot) as Function0<*>
						impl.endGroup(false)
						EmptyBadgeCard.render(null, onClick, impl, 0, 1)
					}
				}
				return Unit
			}
			2 -> {
				val padding = o as PaddingSpec
				val screenComposer = o1 as UiComposer
				val changedFlags = (o2 as Number).toInt()
				// When neither of the low bits masked by 6 is set, the padding is compared and 4
				// (changed) or 2 (same) is added. For example, flags 16 with the padding unchanged
				// give 18, and 18 and 0x13 = 18, so the screen may skip. Flags 16 with a new
				// padding give 20, and 20 and 0x13 = 16, so the screen redraws.
				val dirty =
					if ((changedFlags and 6) == 0) {
						changedFlags or (if ((screenComposer as UiComposerImpl).changedValue(padding)) 4 else 2)
					} else {
						changedFlags
					}
				if ((dirty and 0x13) == 18 && (screenComposer as UiComposerImpl).isSkippable()) {
					screenComposer.skipRest()
				} else {
					val base = BaseModifier.instance
					val screenModifier =
						Paddings.paddingValues(FoundationModifiers.background(base, Colors.background, GraphicsShapes.rectangle), padding)
					val fillWidth: FillElement = Sizing.fillWidth
					// The outer box has a background, the scaffold's padding values, full width,
					// the full available height and inset padding, and it holds a scrolling column
					// of settings rows.
					val boxModifier = Paddings.insetPadding(Sizing.fillHeight(screenModifier.then(fillWidth), 1.0f))
					val activity = firstArg as Activity
					val onThirdRowClick = secondArg as Function0<*>
					val supportHelper = thirdArg as SupportHelper
					val dialogState = fourthArg as MutableHolder
					val impl = screenComposer as UiComposerImpl
					impl.startGroup(733328855)
					val boxPolicy = BoxMeasure.policy(Alignments.topStart, false, impl)
					impl.startGroup(-1323940314)
					val boxHash = impl.compoundHash
					val boxLocals = impl.currentLocals()
					val factory = NodeOps.factory
					val boxContent = LayoutModifiers.materializer(boxModifier)
					val validApplier = impl.applier is UiApplier
					if (!validApplier) {
						ComposeUtils.reportInvalidApplier()
					}
					impl.startNode()
					if (impl.isInserting) {
						impl.createNode(factory)
					} else {
						impl.useNode()
					}
					val setPolicy = NodeOps.setPolicy
					ComposeUtils.updateNode(impl, boxPolicy, setPolicy)
					val setLocals = NodeOps.setLocals
					ComposeUtils.updateNode(impl, boxLocals, setLocals)
					val setHash = NodeOps.setHash
					if (impl.isInserting || impl.nextSlot() != boxHash) {
						HashUpdater.update(boxHash, impl, boxHash, setHash)
					}
					GroupHelpers.finishNode(impl, boxContent, impl, zero, 2058660585)
					// The inner column pads horizontally, fills the width, wraps its height and
					// scrolls vertically with a remembered scroll state.
					val scrollModifier =
						FoundationModifiers.verticalScroll(
							Sizing.wrapHeight(
								Paddings.paddingSymmetricMasked(base, ComposeUtils.dimen(2131166125, impl), 0.0f, 2).then(fillWidth),
							),
							FoundationModifiers.rememberScroll(impl),
						)
					impl.startGroup(-483455358)
					val columnPolicy = ColumnMeasure.policy(Arrangements.verticalTop, Alignments.start, impl)
					impl.startGroup(-1323940314)
					val columnHash = impl.compoundHash
					val columnLocals = impl.currentLocals()
					val columnContent = LayoutModifiers.materializer(scrollModifier)
					if (!validApplier) {
						ComposeUtils.reportInvalidApplier()
					}
					impl.startNode()
					if (impl.isInserting) {
						impl.createNode(factory)
					} else {
						impl.useNode()
					}
					ComposeUtils.updateNode(impl, columnPolicy, setPolicy)
					ComposeUtils.updateNode(impl, columnLocals, setLocals)
					if (impl.isInserting || impl.nextSlot() != columnHash) {
						HashUpdater.update(columnHash, impl, columnHash, setHash)
					}
					GroupHelpers.finishNode(impl, columnContent, impl, zero, 2058660585)
					val firstHeaderModifier = Paddings.paddingMasked(base, 0.0f, ComposeUtils.dimen(2131166126, impl), 0.0f, 0.0f, 13)
					val firstHeader = ComposeUtils.stringRes(2132019155, impl)
					val headerStyle = Typography.subtitle
					val headerColor = Colors.secondaryText
					Texts.text(
						firstHeader, firstHeaderModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						TextStyleSpec.styled(5, 16744446, headerColor, 0L, 0L, 0L, null, headerStyle, null, null, null, null),
						impl, 0, 0, 65532,
					)
					// Rows that open an activity screen each cache an `ActivityAction` with a
					// distinct index from 0 to 4. Each one is rebuilt only when the activity
					// instance changes.
					impl.startGroup(656856934)
					val firstChanged = impl.changedInstance(activity)
					var firstAction = impl.nextSlot()
					if (firstChanged || firstAction === empty) {
						firstAction = ActivityAction(activity, 0)
						impl.updateSlot(firstAction)
					}
					val onFirstClick = firstAction as Function0<*>
					impl.endGroup(false)
					SettingsRows.row(null, 2132019141, 2131231644, false, onFirstClick, impl, 432, 9)
					impl.startGroup(656867622)
					val secondChanged = impl.changedInstance(activity)
					var secondAction = impl.nextSlot()
					if (secondChanged || secondAction === empty) {
						secondAction = ActivityAction(activity, 1)
						impl.updateSlot(secondAction)
					}
					val onSecondClick = secondAction as Function0<*>
					impl.endGroup(false)
					SettingsRows.row(null, 2132019151, 2131231713, false, onSecondClick, impl, 432, 9)
					val secondHeaderModifier = Paddings.paddingMasked(base, 0.0f, ComposeUtils.dimen(2131166126, impl), 0.0f, 0.0f, 13)
					Texts.text(
						ComposeUtils.stringRes(2132019138, impl), secondHeaderModifier, 0L, 0L, null, null, null, 0L, null, null,
						0L, 0, false, 0, 0, null,
						TextStyleSpec.styled(5, 16744446, headerColor, 0L, 0L, 0L, null, headerStyle, null, null, null, null),
						impl, 0, 0, 65532,
					)
					impl.startGroup(656891884)
					// This row is the only one driven by a caller-supplied callback, not by the
					// activity. It is remembered through `Callbacks.remember` and rebuilt when
					// that callback changes.
					val thirdChanged = impl.changedValue(onThirdRowClick)
					val thirdSlot = impl.nextSlot()
					val onThirdClick =
						(if (thirdChanged || thirdSlot === empty) Callbacks.remember(6, onThirdRowClick, impl) else thirdSlot) as Function0<*>
					impl.endGroup(false)
					SettingsRows.row(null, 2132017386, 2131231735, false, onThirdClick, impl, 432, 9)
					val thirdHeaderModifier = Paddings.paddingMasked(base, 0.0f, ComposeUtils.dimen(2131166126, impl), 0.0f, 0.0f, 13)
					Texts.text(
						ComposeUtils.stringRes(2132019158, impl), thirdHeaderModifier, 0L, 0L, null, null, null, 0L, null, null,
						0L, 0, false, 0, 0, null,
						TextStyleSpec.styled(5, 16744446, headerColor, 0L, 0L, 0L, null, headerStyle, null, null, null, null),
						impl, 0, 0, 65532,
					)
					impl.startGroup(656915713)
					val fourthChanged = impl.changedInstance(activity)
					var fourthAction = impl.nextSlot()
					if (fourthChanged || fourthAction === empty) {
						fourthAction = ActivityAction(activity, 2)
						impl.updateSlot(fourthAction)
					}
					val onFourthClick = fourthAction as Function0<*>
					impl.endGroup(false)
					SettingsRows.row(null, 2132019144, 2131231696, false, onFourthClick, impl, 432, 9)
					impl.startGroup(656925939)
					val fifthChanged = impl.changedInstance(activity)
					var fifthAction = impl.nextSlot()
					if (fifthChanged || fifthAction === empty) {
						fifthAction = ActivityAction(activity, 3)
						impl.updateSlot(fifthAction)
					}
					val onFifthClick = fifthAction as Function0<*>
					impl.endGroup(false)
					SettingsRows.row(null, 2132019146, 2131231695, false, onFifthClick, impl, 432, 9)
					val fourthHeaderModifier = Paddings.paddingMasked(base, 0.0f, ComposeUtils.dimen(2131166126, impl), 0.0f, 0.0f, 13)
					Texts.text(
						ComposeUtils.stringRes(2132019152, impl), fourthHeaderModifier, 0L, 0L, null, null, null, 0L, null, null,
						0L, 0, false, 0, 0, null,
						TextStyleSpec.styled(5, 16744446, headerColor, 0L, 0L, 0L, null, headerStyle, null, null, null, null),
						impl, 0, 0, 65532,
					)
					val linkText = ComposeUtils.stringRes(2132017990, impl)
					impl.startGroup(656955730)
					// The support row's action depends on the activity, the support helper and the
					// resolved link text. All three checks run, and a change to any of them, such
					// as the text after a locale switch, rebuilds the action.
					val linkChanged = impl.changedInstance(activity) or impl.changedInstance(supportHelper) or impl.changedValue(linkText)
					var linkAction = impl.nextSlot()
					if (linkChanged || linkAction === empty) {
						linkAction = DeferredAction(activity, 2, supportHelper, linkText)
						impl.updateSlot(linkAction)
					}
					val onLinkClick = linkAction as Function0<*>
					impl.endGroup(false)
					SettingsRows.row(null, 2132019139, 2131231653, false, onLinkClick, impl, 432, 9)
					impl.startGroup(656980863)
					val lastChanged = impl.changedInstance(activity)
					var lastAction = impl.nextSlot()
					if (lastChanged || lastAction === empty) {
						lastAction = ActivityAction(activity, 4)
						impl.updateSlot(lastAction)
					}
					val onLastClick = lastAction as Function0<*>
					impl.endGroup(false)
					SettingsRows.row(null, 2132019149, 2131231706, false, onLastClick, impl, 432, 9)
					val footerPadding = Paddings.paddingSymmetricMasked(base, 0.0f, ComposeUtils.dimen(2131166125, impl), 1)
					val center = Alignments.centerHorizontally
					val footerModifier = footerPadding.then(HorizontalAlignElement(center)).then(fillWidth)
					val footerText = ComposeUtils.stringRes(2132019150, impl)
					impl.startGroup(656999690)
					val footerSlot = impl.nextSlot()
					// The footer's open-dialog action is created once, when the slot is empty, and
					// then reused without any change check, so it stays bound to the dialog state
					// it was built with.
					val onFooterClick =
						(if (footerSlot === empty) DialogActions.rememberOpen(dialogState, 7, impl) else footerSlot) as Function0<*>
					impl.endGroup(false)
					SettingsRows.button(footerModifier, footerText, null, false, onFooterClick, impl, 24576, 12)
					// Two closings are needed here: the first for the scrolling column and the
					// second for the outer box, in reverse order of opening.
					GroupHelpers.endGroups(impl, false, true, false, false)
					GroupHelpers.endGroups(impl, false, true, false, false)
				}
				return Unit
			}
			3 -> {
				renderSheet(o as ColumnReceiver, o1 as UiComposer, (o2 as Number).toInt())
				return Unit
			}
			4 -> {
				val scope = o as VisibilityScope
				val visibleComposer = o1 as UiComposer
				(o2 as Number).toInt()
				// The changed flags were converted but not used. `renderVisibleContent` draws
				// without a skip check and chooses the email button when caseIndex is 4.
				renderVisibleContent(scope, visibleComposer)
				return Unit
			}
			else -> {
				// Every index not handled above, including negative ones, reaches
				// `renderVisibleContent`, whose own `else` branch then draws the server list.
				val scope = o as VisibilityScope
				val visibleComposer = o1 as UiComposer
				(o2 as Number).toInt()
				renderVisibleContent(scope, visibleComposer)
				return Unit
			}
		}
	}
}
