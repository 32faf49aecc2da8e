/*
 * Renders one of eleven composable bodies chosen by kind, using first and second as that body's
 * inputs. Each branch casts the two fields to the types it needs, builds callbacks and state in
 * the composer's remembered-value slots, and hands them to shared components such as cards,
 * scaffolds, text, nav hosts and star ratings. A remembered callback is rebuilt only when the
 * composer reports a changed input or the slot still holds Composer.Empty, so otherwise the same
 * object survives recomposition. The start/end group calls must stay paired and in the order shown
 * so slot positions line up between compositions.
 */
package app.compose.lambdas

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasuredLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import badges.BadgeBannerViews
import androidx.navigation.NavHostController

import app.dispatch2.ActionLambda
import app.compose.buttons.LabelContent
import app.compose.constraint.LayoutMeasurer
import app.compose.constraint.LayoutScope
import app.compose.constraintpolicy.ConstraintPolicies
import app.compose.dialogs.DialogButtonsContent
import app.discover.DiscoverFragment
import app.compose.discover.DiscoverFragmentLambda
import runtime.ComposeEffects
import runtime.CoroutineHolder
import support.ComposeSupport
import app.dispatch.RememberCoroutineScope
import A.k_2
import app.compose.fragments.FragmentTopBar
import app.map.SwipeToDismissState as TopHeaderState
import app.compose.insets.InsetsHolders
import app.rating.RatingHandler
import progress.LoadingIndicator
import T.compose
import app.compose.map.MapSheetContent
import app.compose.material.ActionButtonStyle
import material.ComposeHelpers
import material.IconComponent
import material.Scaffolds as ScaffoldComponent
import material.TextKt as TextComponent
import app.lambdas2.ActionDispatcher
import app.compose.navigation.NavHosts
import app.compose.pager.PagerModels
import app.compose.profile.ProfileContent
import app.profile.ProfileFragment
import app.rating.questions.RatingCoroutineLambda
import app.compose.questions.RatingPagerContent
import app.rating.questions.RatingSaveLambda
import app.compose.questions.RatingTriggerLambda
import app.compose.rating.MeasurerSemantics
import app.compose.rating.PageCountLambda
import shapes.Shapes
import app.layout.BannerMetrics as ProfilePadding
import app.compose.stars.StarRating
import app.checkout.ActionCallback
import app.order.ui.TextOptions
import theme.AppColors
import theme.AppTypography
import app.model.DpConverter
import utils.ComposeUtils
import app.obnedor.db.ComponentsUtil

import com.app.tgtg.activities.main.fragments.browse.map.bottomSheet.MapBottomSheet
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse

import kotlin.coroutines.EmptyCoroutineContext

/**
 * The kind given at construction must match the runtime types of first and second for that branch,
 * or the first cast fails with a ClassCastException during composition. Any kind other than 0 to 9
 * renders the star rating branch.
 */
class MultiLambda(
	val kind: Int,
	val first: Any?,
	val second: Any?,
) : Function2<Composer, Int, Unit> {

	/**
	 * p1 holds the caller's change flags, and skipping needs both the value 2 in its low two bits
	 * and p0.skipping; in every other state exactly one branch renders.
	 */
	@OptIn(InternalComposeApi::class)
	fun render(p0: Composer, p1: Int) {
		// Nothing changed since the last composition: skip this group
		if ((p1 and 3) == 2 && p0.skipping) {
			p0.skipToGroupEnd()
			return
		}
		when (this.kind) {
			// On the first pass rememberedValue returns Composer.Empty, and changedInstance forces
			// a rebuild when a different Activity object arrives, so the button's launch callback
			// follows the current activity.
			0 -> {
				val style = this.first as ActionButtonStyle
				p0.startReplaceableGroup(1524383164)
				val activity = this.second as Activity
				val activityChanged = p0.changedInstance(activity)
				var launch = p0.rememberedValue()
				if (activityChanged || launch === Composer.Empty) {
					launch = ActivityLambda(activity, 5)
					p0.updateRememberedValue(launch)
				}
				p0.endReplaceableGroup()
				ComponentsUtil.showActionButton(style, launch as Function0<*>, p0, 0, 0)
			}

			1 -> {
				val iconKey = this.first as String
				val options = this.second as TextOptions
				// If iconKey equals options.key, the selected icon resource is painted; any other
				// key gets the plain icon.
				val selector = when (iconKey) {
					options.key -> options.selectedIcon
					else -> options.icon
				}

				IconComponent.icon(
					ComposeHelpers.painterResource(selector, p0),
					"",
					null,
					0L,
					p0,
					0x30,
					0xc
				)
			}

			2 -> {
				// The card spans the full width, sizes to its content and is inset 16dp on each
				// side, and its body receives first and second, in that order, as the two dialog
				// button callbacks.
				val modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(16.dp)
				ComposeUtils.card(
					modifier,
					Shapes.rounded(12),
					null,
					null,
					null,
					ComposeUtils.composableLambda(
						p0,
						450806750,
						DialogButtonsContent(this.first as Function0<*>, this.second as Function0<*>, 0)
					),
					p0,
					0x30006,
					0x1c
				)
			}

			3 -> {
				val sheet = this.first as MapBottomSheet
				// The sheet's topViewHeight is the first argument to showSheetContent, second must
				// be the header state for the sheet, and MapSheetContent supplies the sheet body.
				val dp = sheet.topViewHeight
				val color = AppColors.Background
				val modifier2 = Modifier.fillMaxSize()
				val state = this.second as TopHeaderState
				ComponentsUtil.showSheetContent(
					dp,
					state,
					ComposeUtils.composableLambda(p0, -1575975421, MapSheetContent(sheet, 7)),
					modifier2,
					null,
					color,
					p0,
					0x30d80,
					0x10
				)
			}

			4 -> {
				val frag = this.first as DiscoverFragment
				// bannerFlow is collected as State, so a new emission recomposes this branch; its
				// value must be a non-null Boolean for the cast to succeed.
				val state = ComposeHelpers.collectAsState(frag.viewModel().bannerFlow, p0).value as Boolean
				// Only true shows the banner, and only then is second cast to
				// UserBadgeBannerDetail; false emits nothing.
				when (state) {
					true -> { // visible
						val banner = this.second as UserBadgeBannerDetail
						p0.startReplaceableGroup(-102236892)
						val fragChanged = p0.changedInstance(frag)
						var onClick = p0.rememberedValue()
						if (fragChanged || onClick === Composer.Empty) {
							// The click callback is rebuilt for a new fragment instance, so the
							// banner calls into the current fragment.
							onClick = DiscoverFragmentLambda(frag, 6)
							p0.updateRememberedValue(onClick)
						}
						p0.endReplaceableGroup()
						BadgeBannerViews.showBanner(
							null,
							banner,
							onClick as Function0<*>,
							p0,
							0,
							1
						)
					}
					else -> {}
				}
			}

			5 -> {
				p0.startReplaceableGroup(415489832)
				var spacingSlot = p0.rememberedValue()
				if (spacingSlot === Composer.Empty) {
					// The spacing state is created once with a fixed integer and then passed to
					// ProfileContent.
					spacingSlot = ComposeHelpers.mutableIntStateOf(0x7f07039d)
					p0.updateRememberedValue(spacingSlot)
				}
				val spacingState = spacingSlot as MutableIntState
				p0.endReplaceableGroup()
				val frag = this.first as ProfileFragment
				// profile feeds the content, banner supplies optional top and bottom padding,
				// loadingFlow goes to ProfileContent, and rewardFlow decides whether the loading
				// indicator is drawn.
				val profile = ComposeHelpers.collectAsState(frag.viewModel.profileFlow, p0).value as ProfilePageResponse?
				val banner = ComposeHelpers.collectAsState(frag.viewModel.bannerFlow, p0).value as ProfilePadding?
				val rewardFlow = ComposeHelpers.collectAsState(frag.viewModel.rewardFlow, p0)
				val loadingFlow = ComposeHelpers.collectAsState(frag.viewModel.loadingFlow, p0)
				p0.startReplaceableGroup(415503015)
				var stateSlot = p0.rememberedValue()
				if (stateSlot === Composer.Empty) {
					// A flag that starts false, is kept across recompositions and is shared with
					// ProfileContent.
					stateSlot = ComposeHelpers.mutableStateOf(false)
					p0.updateRememberedValue(stateSlot)
				}
				val mutableState = stateSlot as MutableState<*>
				p0.endReplaceableGroup()
				val horizontalPadding = 0f
				p0.startReplaceableGroup(415511479)
				// banner.top is an Int converted with intToDp; a null banner or null top leaves
				// top null, which selects the resource fallback below.
				val top = banner?.top?.let {
					Dp(DpConverter.intToDp(it, p0))
				}
				p0.endReplaceableGroup()
				// Fall back to the dimension resource when no top padding is given
				p0.startReplaceableGroup(415511183)
				// The elvis keeps the ComposeView cast lazy, so second is only read when top is
				// null.
				val top2 = top?.value
					?: DpConverter.pxToDp((this.second as ComposeView).getResources().getDimension(0x7f0703be), p0)
				p0.endReplaceableGroup()
				p0.startReplaceableGroup(415519543)
				val bottom = banner?.bottom?.let {
					Dp(DpConverter.intToDp(it, p0))
				}
				p0.endReplaceableGroup()
				p0.startReplaceableGroup(415519159)
				// Bottom follows the same scheme with its own dimension resource, so second must
				// be a ComposeView whenever banner or its bottom is null.
				val bottom2 = bottom?.value
					?: DpConverter.pxToDp((this.second as ComposeView).getResources().getDimension(0x7f070067), p0)
				p0.endReplaceableGroup()
				// Sides get zero padding while top2 and bottom2 are applied vertically; for
				// example, a banner with top 24 and no bottom gives intToDp(24) on top and the
				// resource-derived value below.
				val modifier3 = Modifier.fillMaxSize()
					.padding(horizontalPadding.dp, top2.dp, horizontalPadding.dp, bottom2.dp)
				ScaffoldComponent.scaffold(
					modifier3,
					ComposeUtils.composableLambda(p0, -90489592, FragmentTopBar(frag, 12)),
					null,
					null,
					null,
					0,
					0L,
					0L,
					null,
					ComposeUtils.composableLambda(
						p0,
						876479571,
						ProfileContent(frag, profile, mutableState, spacingState, loadingFlow)
					),
					p0,
					805306416,
					0x1fc
				)
				// The indicator is composed after the scaffold and only while rewardFlow holds
				// true.
				val isLoading = rewardFlow.value
				if (isLoading as Boolean) {
					p0.compose { LoadingIndicator() }
				}
			}

			6 -> {
				p0.startReplaceableGroup(-638180906)
				val onClick = this.first as Function0<*>
				// changed compares onClick by equality; on a change or the first pass
				// ComposeSupport.rememberAction wraps it, otherwise the earlier slot value is
				// reused.
				val clickChanged = p0.changed(onClick)
				val clickSlot = p0.rememberedValue()
				val wrappedClick = (if (clickChanged || clickSlot === Composer.Empty) {
					ComposeSupport.rememberAction(17, onClick, p0)
				} else {
					clickSlot
				}) as Function0<*>
				p0.endReplaceableGroup()

				ComposeHelpers.button(
					wrappedClick, null, false, null, null,
					null, null, null, null,
					ComposeUtils.composableLambda(p0, -2101274479, LabelContent(this.second as String, 0)),
					p0, 0x30000000, 0x1fe
				)
			}

			7 -> {
				// The text is end-aligned, and a null second falls back to the captionSecondary
				// style.
				val text = this.first as String
				val stylePassed = this.second as TextStyle?
				TextComponent.text(
					text, null,
					0L, 0L,
					null, null, null,
					0L, null, TextAlign.End,
					0L, 0, false, 0, 0,
					null, (stylePassed ?: AppTypography.captionSecondary),
					p0, 0, 0, 0xfdfe
				)
			}

			8 -> {
				val fragOuter = this.first as RatingQuestionsFragment
				val questionCount = ComposeHelpers.collectAsState(fragOuter.viewModel.questions, p0).value as List<*>
				// The page total follows the size of the collected questions list, and the count
				// lambda is rebuilt whenever that size changes so the pager sees the new total.
				val maxCount = questionCount.size
				p0.startReplaceableGroup(-1742885033)
				val countChanged = p0.changed(maxCount)
				var total = p0.rememberedValue()
				if (countChanged || total === Composer.Empty) {
					total = PageCountLambda(maxCount, 1)
					p0.updateRememberedValue(total)
				}
				p0.endReplaceableGroup()
				// listState is a key for every callback below, so a new pager state rebuilds all
				// of them.
				val listState = PagerModels.rememberPager(total as Function0<*>, p0)

				// Coroutine scope bound to this composition
				p0.startReplaceableGroup(773894976)
				p0.startReplaceableGroup(-492369756)
				val scopeSlot = p0.rememberedValue()
				val scopeHolder = if (scopeSlot === Composer.Empty) {
					// The scope is created only on the first pass and then reused, so the save and
					// submit callbacks receive the same scope on each recomposition.
					RememberCoroutineScope.remember(ComposeEffects.createScope(EmptyCoroutineContext, p0), p0)
				} else {
					scopeSlot
				}
				p0.endReplaceableGroup()
				val scope = (scopeHolder as CoroutineHolder).scope

				var showNextSlot = k_2.t(p0, false, -1742881300)
				if (showNextSlot === Composer.Empty) {
					showNextSlot = ComposeHelpers.mutableStateOf(false)
					p0.updateRememberedValue(showNextSlot)
				}
				// showNext and nextPressed start false and are shared by the save callback and the
				// pager content; focusRequester goes to both the page trigger effect and the
				// content.
				val showNext = showNextSlot as MutableState<*>
				var nextPressedSlot = k_2.t(p0, false, -1742878740)
				if (nextPressedSlot === Composer.Empty) {
					nextPressedSlot = ComposeHelpers.mutableStateOf(false)
					p0.updateRememberedValue(nextPressedSlot)
				}
				val nextPressed = nextPressedSlot as MutableState<*>
				var focusSlot = k_2.t(p0, false, -1742876281)
				if (focusSlot === Composer.Empty) {
					focusSlot = FocusRequester()
					p0.updateRememberedValue(focusSlot)
				}
				val focusRequester = focusSlot as FocusRequester
				p0.endReplaceableGroup()
				val localFocus = p0.consume(LocalFocusManager)

				// Whether the keyboard currently takes space at the bottom
				p0.startReplaceableGroup(-664428688)
				p0.startReplaceableGroup(-1466917860)
				val insets = InsetsHolders.current(p0)
				p0.endReplaceableGroup()
				p0.consume(LocalDensity)
				// rememberUpdatedState keeps one State whose value flips with the IME bottom
				// inset: an inset of 0 gives false and any positive inset gives true.
				val keyboardVisible = ComposeHelpers.rememberUpdatedState(insets.ime.insets().bottom > 0, p0)
				p0.endReplaceableGroup()

				p0.startReplaceableGroup(-1742869230)
				// Using or instead of || runs every changed call on each pass, which keeps the
				// composer's slot reads aligned; the two flag states need no key because they are
				// remembered once.
				val saveChanged = p0.changedInstance(localFocus) or p0.changedInstance(scope) or
					p0.changedInstance(fragOuter) or p0.changed(listState)
				var defaultBlock = p0.rememberedValue()
				if (saveChanged || defaultBlock === Composer.Empty) {
					defaultBlock = RatingSaveLambda(
						localFocus,
						scope,
						fragOuter,
						listState,
						showNext,
						nextPressed
					)
					p0.updateRememberedValue(defaultBlock)
				}
				val saveLambda = defaultBlock as Function0<*>
				p0.endReplaceableGroup()

				p0.startReplaceableGroup(-1742849274)
				val submitChanged = p0.changedInstance(localFocus) or p0.changedInstance(scope) or
					p0.changedInstance(fragOuter) or p0.changed(listState)
				var submitBlock = p0.rememberedValue()
				if (submitChanged || submitBlock === Composer.Empty) {
					submitBlock = ActionCallback(5, localFocus, scope, fragOuter, listState)
					p0.updateRememberedValue(submitBlock)
				}
				val submitLambda = submitBlock as Function0<*>
				p0.endReplaceableGroup()

				val orderObj = this.second as Order

				p0.startReplaceableGroup(-1742841971)
				val runOnceChanged = p0.changedInstance(fragOuter) or p0.changed(listState)
				var runOnceBlock = p0.rememberedValue()
				if (runOnceChanged || runOnceBlock === Composer.Empty) {
					runOnceBlock = RatingCoroutineLambda(fragOuter, listState, null)
					p0.updateRememberedValue(runOnceBlock)
				}
				p0.endReplaceableGroup()
				// The effect is keyed on orderObj, so the coroutine block is tied to that order
				// and not restarted on every recomposition.
				ComposeEffects.launchedEffect(orderObj, runOnceBlock as Function2<*, *, *>, p0)

				// Reading the page value here makes the current page the trigger effect's key, so
				// each page change hands RatingTriggerLambda a new key.
				val currentPage = (listState.currentPageState.value as Number).toInt()
				p0.startReplaceableGroup(-1742834772)
				val triggerChanged = p0.changedInstance(fragOuter) or p0.changed(listState)
				var trigerBlock = p0.rememberedValue()
				if (triggerChanged || trigerBlock === Composer.Empty) {
					trigerBlock = RatingTriggerLambda(fragOuter, listState, focusRequester, null)
					p0.updateRememberedValue(trigerBlock)
				}
				p0.endReplaceableGroup()
				ComposeEffects.launchedEffect(currentPage, trigerBlock as Function2<*, *, *>, p0)

				// The pager fills the width and height over the background colour and takes IME
				// padding so the keyboard does not cover it.
				val pagerModifier = Modifier.background(AppColors.Background, RectangleShape)
					.fillMaxWidth()
					.fillMaxHeight(1.0f)
					.imePadding()

				p0.startReplaceableGroup(-270267587)
				p0.startReplaceableGroup(-3687241)
				var measurerSlot = p0.rememberedValue()
				// The measurer, layout scope and false flag are each created once, and
				// rememberMeasurePolicy turns them into a measure policy plus a callback that is
				// passed to the content.
				if (measurerSlot === Composer.Empty) {
					measurerSlot = LayoutMeasurer()
					p0.updateRememberedValue(measurerSlot)
				}
				p0.endReplaceableGroup()
				val measurer = measurerSlot as LayoutMeasurer
				p0.startReplaceableGroup(-3687241)
				var layoutScopeSlot = p0.rememberedValue()
				if (layoutScopeSlot === Composer.Empty) {
					layoutScopeSlot = LayoutScope()
					p0.updateRememberedValue(layoutScopeSlot)
				}
				p0.endReplaceableGroup()
				val layoutScope = layoutScopeSlot as LayoutScope
				p0.startReplaceableGroup(-3687241)
				var flagSlot = p0.rememberedValue()
				if (flagSlot === Composer.Empty) {
					flagSlot = ComposeHelpers.mutableStateOf(false)
					p0.updateRememberedValue(flagSlot)
				}
				p0.endReplaceableGroup()
				val policyPair = ConstraintPolicies.rememberMeasurePolicy(
					layoutScope,
					flagSlot as MutableState<*>,
					measurer,
					p0
				)
				val measurePolicy = policyPair.first as MeasurePolicy
				val onHelpersChanged = policyPair.second as Function0<*>

				// The semantics are built from the same measurer, and the content receives every
				// state and callback above, plus maxCount and orderObj.
				MeasuredLayout.layout(
					pagerModifier.semantics(false, MeasurerSemantics(measurer, 1)),
					ComposeUtils.composableLambda(
						p0,
						-819894182,
						RatingPagerContent(
							layoutScope, onHelpersChanged, orderObj, fragOuter, listState,
							submitLambda, maxCount, saveLambda, keyboardVisible,
							nextPressed, showNext, focusRequester
						)
					),
					measurePolicy,
					p0,
					48,
					0
				)
				p0.endReplaceableGroup()
			}

			9 -> {
				val nav = this.first as NavHostController
				p0.startReplaceableGroup(-2042854681)
				val navChanged = p0.changedInstance(nav)
				val actionHandler = this.second as Function0<*>
				val handlerChanged = navChanged or p0.changed(actionHandler)
				var remembered = p0.rememberedValue()
				// The nav builder is rebuilt when either the controller instance or the action
				// handler changes, and the host starts at the "Question" route.
				if (handlerChanged || remembered === Composer.Empty) {
					remembered = ActionDispatcher(2, nav, actionHandler)
					p0.updateRememberedValue(remembered)
				}
				p0.endReplaceableGroup()
				NavHosts.navHost(
					nav, "Question", null, null, null, null, null, null, null,
					remembered as Function1<*, *>, p0, 48, 508
				)
			}

			else -> {
				p0.startReplaceableGroup(1675232646)
				val order = (this.first as Order)
				var ratingSlot = p0.rememberedValue()
				if (ratingSlot === Composer.Empty) {
					// The rating state is seeded once from overallRating, using 0 when it is null,
					// and after that the stored state rather than the order supplies
					// currentRating.
					val overallRating = order.overallRating
					ratingSlot = ComposeHelpers.mutableStateOf(overallRating ?: 0)
					p0.updateRememberedValue(ratingSlot)
				}
				val rememberMutableInt = ratingSlot as MutableState<*>
				p0.endReplaceableGroup()
				val currentRating = (rememberMutableInt.value as Number).toInt()
				p0.startReplaceableGroup(1675237524)
				val orderChanged = p0.changedInstance(order)
				val listener = this.second as RatingHandler
				val ratingChanged = orderChanged or p0.changedInstance(listener)
				var ratingLambda = p0.rememberedValue()
				if (ratingChanged || ratingLambda === Composer.Empty) {
					// The rating callback gets the order, the rating state and the handler, and is
					// rebuilt if the order or handler instance changes.
					ratingLambda = ActionLambda(order, 5, rememberMutableInt, listener)
					p0.updateRememberedValue(ratingLambda)
				}
				p0.endReplaceableGroup()
				StarRating(null, currentRating, 0L, 0L, ratingLambda as Function1<*, *>, p0, 0x0, 0xd)
			}
		}
	}

	/**
	 * Compose calls the lambda through this override, which only delegates to render.
	 */
	override fun invoke(p1: Composer, p2: Int) = render(p1, p2)
}
