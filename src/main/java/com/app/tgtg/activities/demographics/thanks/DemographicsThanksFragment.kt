/*
 * Shows a thank-you screen that fades in, plays a Lottie animation and lets the user close the
 * host activity with either of two controls. onCreateView first clears the stored demographic
 * screens through the shared view model's repository. It then hosts renderContent in a
 * ComposeView. renderContent builds all of the UI, and its only local state is the fade flag.
 */
package com.app.tgtg.activities.demographics.thanks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.tgtg.R
import demographics.DemographicsQuestionsViewModel
import app.theme.ColorPalette
import app.theme.TextStyles
import app.theme.Typography

class DemographicsThanksFragment : Fragment() {

    private val viewModel: DemographicsQuestionsViewModel by activityViewModels()

    @Composable
    fun renderContent() {
        // Starts false so the first frame is drawn fully transparent. remember keeps the flag
        // across recompositions.
        val enterAnimation = remember { mutableStateOf(false) }
        // Animates alpha between 0 and 1 with tween's default duration whenever the flag flips.
        // The empty label only names the animation for tooling.
        val animateAlpha by animateFloatAsState(
            targetValue = if (enterAnimation.value) 1f else 0f,
            animationSpec = tween(), label = ""
        )

        // Keyed on Unit, so it runs once when renderContent enters composition. It flips the flag,
        // which starts the fade from 0 to 1.
        LaunchedEffect(Unit) { enterAnimation.value = true }

        // Loads the animation from the app's assets. The composition is null until parsing
        // finishes, and the progress state below animates over it once it is available.
        val composition by rememberLottieComposition(LottieCompositionSpec.Asset("smiley_heart.json"))
        val progress by animateLottieCompositionAsState(composition)

        // The alpha modifier sits on the column, so the whole screen fades in together, background
        // included.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette.Primary)
                .alpha(animateAlpha),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Progress is passed as a lambda, so it is read when the animation draws rather than
            // when this function composes.
            LottieAnimation(
                composition,
                { progress },
                modifier = Modifier
                    .padding(top = 180.dp)
                    .height(130.dp)
                    .width(110.dp),
                alignment = Alignment.Center
            )
            Text(
                text = stringResource(id = R.string.demographics_title),
                style = TextStyle(
                    color = ColorPalette.titleText,
                    fontSize = 48.sp,
                    fontFamily = Typography.fontFamily
                ),
                modifier = Modifier.padding(top = 16.dp)
            )
            Text(
                text = stringResource(id = R.string.demographics_subtitle),
                style = TextStyles.captionTertiary.style.copy(textAlign = TextAlign.Center),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
            )
            // This button and the underlined text below it both only finish the activity. Neither
            // saves anything or navigates elsewhere.
            Button(
                onClick = { activity?.finish() },
                modifier = Modifier
                    .padding(top = 48.dp)
                    .requiredHeight(40.dp)
                    .width(280.dp),
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.buttonBackground)
            ) {
                Text(text = stringResource(id = R.string.demographics_done))
            }
            // The clickable sits between the two paddings. The inner 16dp is part of the tap
            // target, while the outer 8dp is only spacing.
            Text(
                text = stringResource(id = R.string.demographics_button),
                style = TextStyles.subtitle1Secondary.style.copy(
                    textAlign = TextAlign.Center,
                    textDecoration = TextDecoration.Underline
                ),
                modifier = Modifier
                    .padding(8.dp)
                    .composed { clickable { activity?.finish() } }
                    .padding(16.dp)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Clears the stored demographic screens through the shared view model's repository each
        // time this view is created, before any content is composed.
        viewModel.demographicsRepository.demographicsStore.setDemographicScreens(
            emptyList()
        )
        return ComposeView(requireContext()).apply {
            setContent {
                renderContent()
            }
        }
    }
}
