package app.ui2

import android.content.Context
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.badges.ui.OptionState
import app.badges.ui.StampCardState
import app.common.ContinueButtonLabel
import app.common.ScreenHeader
import app.options.OptionItem
import app.theme.AccentColor
import app.theme.BodyTextStyle
import app.theme.HeaderBackground
import app.theme.HeaderTitleColor
import app.theme.HeaderTitleStyle
import app.theme.InputCursor
import app.theme.InputFocusedBorder
import app.theme.InputTextStyle
import app.theme.InputUnfocusedBorder
import app.theme.ScreenBackground
import app.vouchers.GuiPos35VoucherModel
import app.vouchers.ShowVoucherList

object AppUiUtils {
    @JvmField
    var appContext: Context? = null

    @JvmField
    var enabled: Boolean? = null

    @Composable
    fun StampCardScreen(
        viewModel: StampCardState,
        onNext: () -> Unit,
        onClose: () -> Unit
    ) {
        // The stamps list must hold at least count entries, and count must be at least 1.
        // Otherwise stamps[index] in the loop and the last-option lookup below throw.
        val count = viewModel.count
        val stamps by viewModel.stamps.collectAsState()
        // The last option reveals the free-text input
        val selected = viewModel.stamps.collectAsState().value[count - 1]
        val title by viewModel.title.collectAsState()
        // This is true when no flag is set, including for an empty list. It greys the continue
        // button and is passed to its label.
        val noneSelected = viewModel.stamps.collectAsState().value.none { it }

        Column(
            Modifier
                .fillMaxSize()
                .background(ScreenBackground)
                .verticalScroll(rememberScrollState())
                .imePadding()
        ) {
            Column(
                Modifier
                    .background(HeaderBackground)
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .height(260.dp)
            ) {
                Box(Modifier.fillMaxWidth().wrapContentHeight()) {
                    Image(
                        painter = painterResource(2131231674),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 16.dp, end = 16.dp)
                            .composed {
                                // composed lets remember hold one MutableInteractionSource per
                                // element across recompositions. indication = null removes the
                                // press ripple from the close icon.
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // dismiss() runs before onClose(), so the view model is told
                                    // before the caller leaves the screen.
                                    viewModel.dismiss()
                                    onClose()
                                }
                            }
                            .align(Alignment.TopEnd),
                        colorFilter = ColorFilter.tint(AccentColor)
                    )
                }
                Column(
                    Modifier
                        .fillMaxSize(1f)
                        .padding(top = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(2132017267),
                        modifier = Modifier.padding(start = 40.dp, end = 40.dp, bottom = 8.dp),
                        style = HeaderTitleStyle.copy(color = HeaderTitleColor, textAlign = TextAlign.Center)
                    )
                    Text(
                        text = stringResource(2132017264),
                        modifier = Modifier.padding(start = 40.dp, top = 8.dp, end = 40.dp),
                        style = BodyTextStyle.copy(textAlign = TextAlign.Center)
                    )
                }
            }
            Column(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxSize()
                    .background(ScreenBackground)
                    .padding(bottom = 16.dp)
            ) {
                Text(
                    text = stringResource(2132017266),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp, 32.dp, 16.dp, 16.dp),
                    style = BodyTextStyle.copy(textAlign = TextAlign.Center)
                )
                // Indices 0 to 4 each get their own label string. Every index from 5 up shares the
                // else string, so count above 6 repeats the same label.
                for (index in 0 until count) {
                    val text = stringResource(
                        when (index) {
                            0 -> 2132017257
                            1 -> 2132017258
                            2 -> 2132017259
                            3 -> 2132017260
                            4 -> 2132017261
                            else -> 2132017262
                        }
                    )
                    // Once two or more options are selected, every option not already selected
                    // shows as Disabled, so the screen presents at most two picks as available. A
                    // selected option always stays Selected so it can still be toggled off.
                    val state = if (stamps[index]) {
                        OptionState.Selected
                    } else if (stamps.count { it } > 1) {
                        OptionState.Disabled
                    } else {
                        OptionState.Unselected
                    }
                    OptionItem(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                        text,
                        state
                    ) { viewModel.toggleStamp(index) }
                }
                // The prompt and the free-text field appear only while the last option is
                // selected. Edits go through updateTitle, and the field always shows the collected
                // title.
                if (selected) {
                    Text(
                        text = stringResource(2132017265),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp),
                        style = BodyTextStyle.copy(textAlign = TextAlign.Center)
                    )
                    OutlinedTextField(
                        value = title,
                        onValueChange = { viewModel.updateTitle(it) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(120.dp)
                            .padding(16.dp),
                        textStyle = InputTextStyle,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        shape = RoundedCornerShape(8.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = InputFocusedBorder,
                            unfocusedBorderColor = InputUnfocusedBorder,
                            cursorColor = InputCursor
                        )
                    )
                }
            }
            Spacer(Modifier.weight(1f))
            // The colour change between grey and the accent colour is animated rather than
            // switched at once whenever noneSelected flips.
            val buttonColor by animateColorAsState(
                if (noneSelected) Color.Gray else AccentColor,
                label = ""
            )
            // submit() runs before onNext(), so the view model records the choice before
            // navigation moves on. The button stays clickable when nothing is selected. Only its
            // colour and label follow noneSelected.
            Button(
                onClick = {
                    viewModel.submit()
                    onNext()
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .height(40.dp),
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(containerColor = buttonColor)
            ) {
                ContinueButtonLabel(noneSelected)
            }
        }
    }

    @Composable
    fun VoucherListScreen(
        vouchers: List<GuiPos35VoucherModel>,
        onVoucherItemClicked: (GuiPos35VoucherModel) -> Unit,
        onBackPressed: () -> Unit,
    ) {
        Column(
            Modifier
                .padding(start = 16.dp, end = 16.dp)
                .background(ScreenBackground)
                .fillMaxSize()
        ) {
            ScreenHeader(ScreenBackground, 2132019511, onBack = { onBackPressed() })
            val isEmpty = vouchers.isEmpty()

            // An empty list shows the empty-state content instead of an empty voucher list.
            if (!isEmpty) {
                ShowVoucherList(vouchers, onVoucherItemClicked)
            } else {
                EmptyStateContent()
            }
        }
    }
}
