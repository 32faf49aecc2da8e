package app.ui.order

import android.app.Activity
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.RewardSurveyInfo
import app.compose2.MaxHeightLinearLayout
import app.model.ImageLoader
import app.model.DateFormatter
import app.dordevio.RewardsNotRedeemedSurveyViewModel
import app.dordevio.SurveyOption
import app.dordevio.SurveyOptionState
import app.dordevio.SurveySubmitLabel
import app.theme.ColorPalette
import app.theme.TextStyles
import app.theme.Typography
import app.ui.common.Margins

@Composable
fun RewardsNotRedeemedSurveyScreen(viewModel: RewardsNotRedeemedSurveyViewModel, onClose: () -> Unit) {
    val optionCount = viewModel.optionCount
    val selectedOptions by viewModel.selectedOptions.collectAsState()
    // The last option asks for a free-text answer
    val isOtherSelected = viewModel.selectedOptions.collectAsState().value[optionCount - 1]
    val otherText by viewModel.otherText.collectAsState()
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette.screenBackground)
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
        ) {
            // statusBarsPadding comes before height, so the header is the status-bar inset plus
            // 280dp, and its content keeps the full 280dp.
            Column(
                modifier = Modifier
                    .background(ColorPalette.headerBackground)
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .height(280.dp)
            ) {
                Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                    Image(
                        painter = painterResource(2131231674),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 16.dp, end = 16.dp)
                            .composed {
                                // The view model is told about the close before the caller's
                                // onClose runs.
                                Modifier.clickable {
                                    viewModel.onCloseClicked()
                                    onClose()
                                }
                            }
                            .align(Alignment.TopEnd),
                        colorFilter = ColorFilter.tint(ColorPalette.accent, BlendMode.SrcIn)
                    )
                }
                Column(
                    modifier = Modifier.fillMaxWidth(1f).padding(top = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(2132019225),
                        modifier = Modifier.padding(start = 40.dp, end = 40.dp, bottom = 8.dp),
                        style = Typography.headline.copy(color = ColorPalette.titleText, textAlign = TextAlign.Center)
                    )
                    val surveyInfo: RewardSurveyInfo? = viewModel.dordeVioInfo
                    // With no survey info, the percentage and store name fall back to empty
                    // strings, while the date is still passed to the formatter as null.
                    Text(
                        text = stringResource(
                            2132019224,
                            surveyInfo?.discountPercentage ?: "",
                            surveyInfo?.storeName ?: "",
                            DateFormatter.formatDate(surveyInfo?.dateUtc)
                        ),
                        modifier = Modifier.padding(start = 40.dp, top = 8.dp, end = 40.dp),
                        style = TextStyles.body.copy(textAlign = TextAlign.Center)
                    )
                }
            }
            Column(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxSize()
                    .background(ColorPalette.screenBackground)
                    .padding(bottom = 16.dp)
            ) {
                Text(
                    text = stringResource(2132019222),
                    modifier = Modifier.fillMaxWidth().padding(16.dp, 32.dp, 16.dp, 16.dp),
                    style = TextStyles.subtitle.copy(textAlign = TextAlign.Left)
                )
                // Seven rows are always drawn and each reads selectedOptions[index], so
                // selectedOptions needs at least seven entries or this throws.
                for (index in 0 until 7) {
                    val optionText = stringResource(
                        when (index) {
                            0 -> 2132019215
                            1 -> 2132019216
                            2 -> 2132019217
                            3 -> 2132019218
                            4 -> 2132019219
                            5 -> 2132019220
                            else -> 2132019221
                        }
                    )
                    // Selected is checked first, so a chosen row never shows as Disabled. With two
                    // rows chosen, the other five are disabled; with one chosen, the rest stay
                    // selectable.
                    val state = when {
                        selectedOptions[index] -> SurveyOptionState.Selected
                        // Unselected options are disabled once more than one option is selected
                        selectedOptions.count { it } > 1 -> SurveyOptionState.Disabled
                        else -> SurveyOptionState.Unselected
                    }
                    SurveyOption(
                        Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                        optionText,
                        state,
                        { viewModel.onOptionClicked(index) }
                    )
                }
                if (isOtherSelected) {
                    Text(
                        text = stringResource(2132019223),
                        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
                        style = TextStyles.body.copy(textAlign = TextAlign.Center)
                    )
                    // height(120) comes before padding(16), so the 16dp is taken from inside the
                    // 120dp. That leaves the field itself 88dp tall.
                    OutlinedTextField(
                        value = otherText,
                        onValueChange = { viewModel.onOtherTextChanged(it) },
                        modifier = Modifier.fillMaxWidth().height(120.dp).padding(16.dp),
                        textStyle = TextStyles.input,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        shape = RoundedCornerShape(8.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = ColorPalette.fieldFocusedBorder,
                            unfocusedBorderColor = ColorPalette.fieldUnfocusedBorder,
                            cursorColor = ColorPalette.fieldCursor
                        )
                    )
                }
                // Trailing space lets the last rows scroll up from under the overlaid submit
                // button.
                Spacer(modifier = Modifier.fillMaxWidth().height(40.dp))
            }
        }
        val buttonColor by animateColorAsState(ColorPalette.accent, label = "")
        // This button sits on top of the scrolling column at the bottom of the Box. It is enabled
        // only while at least one option is selected. The survey is submitted before onClose runs.
        Button(
            onClick = {
                viewModel.submitSurvey()
                onClose()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                .height(40.dp)
                .align(Alignment.BottomCenter),
            enabled = selectedOptions.any { it },
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(containerColor = buttonColor)
        ) {
            SurveySubmitLabel()
        }
    }
}

/**
 * Shows a centred popup no wider than the screen minus 32dp and never wider than 400dp. On a
 * 360dp-wide screen it is 328dp wide; on a 600dp screen it is 400dp.
 */
fun showInfoPopup(activity: Activity, rootView: View) {
    val contentView = MaxHeightLinearLayout(activity)
    val size = Point()
    // The display size is in pixels, so every dp margin below goes through dpToPx before it is
    // compared.
    activity.windowManager.defaultDisplay.getSize(size)
    val maxWidth = size.x - ImageLoader.dpToPx(32)
    val maxHeight = size.y - ImageLoader.dpToPx(32)
    val width = if (maxWidth > ImageLoader.dpToPx(400)) ImageLoader.dpToPx(400) else maxWidth
    // Passing contentView as the parent attaches the inflated layout inside it.
    View.inflate(contentView.context, R.layout.popup_order_pickup_info, contentView)

    // The popup asks for WRAP_CONTENT height, and this cap keeps tall content within the screen
    // height minus 32dp.
    contentView.maxHeight = maxHeight

    // The last argument makes the popup focusable, so it takes key input such as back.
    val popupWindow = PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    val btnDismiss = contentView.findViewById<Button>(R.id.btn_dismiss)
    btnDismiss.setOnClickListener {
        popupWindow.dismiss()
    }

    // CENTER with zero offsets places the popup in the middle of rootView's window.
    popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0)
    ImageLoader.dimBehind(popupWindow)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showRegretInvitationSheet(
    sheetState: SheetState,
    ctaRegretInvitation: () -> Unit,
    onDismiss: () -> Unit,
    margins: Margins
) {
    // Density is read here in composition and handed to the sheet content.
    val density = LocalDensity.current
    // Only the top corners are rounded because the sheet rises from the bottom edge.
    val shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = shape,
        containerColor = ColorPalette.screenBackground
    ) {
        RegretInvitationContent(ctaRegretInvitation, density, onDismiss, margins)
    }
}

/**
 * Maps width to x and height to y, so IntSize(200, 100) becomes IntOffset(200, 100). The
 * suppression silences the warning for inlining a function with no lambda parameters.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun IntSize.packIntPair(): IntOffset = IntOffset(width, height)
