package com.app.tgtg.activities.postpurchase.email

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.model.ImageLoader
import com.app.tgtg.R
import emailprompt.EmailPromptViewModel
import purchase.PostPurchaseViewModel
import tracking.TrackingBucket

/**
 * The add-e-mail step: the address the order confirmation goes to. An empty or invalid address
 * shows the error and sends nothing; one the backend refuses shows the generic error; an
 * accepted one moves the flow on.
 */
@Composable
fun ScreenContent(sharedViewModel: PostPurchaseViewModel, viewModel: EmailPromptViewModel, navController: NavController, bucket: TrackingBucket) {
    val email = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val invalidText = stringResource(R.string.email_invalid)
    val failedText = stringResource(R.string.dialog_error_generic)
    Column(Modifier.padding(24.dp)) {
        Text(stringResource(R.string.register_title))
        Text(stringResource(R.string.register_body))
        TextField(email.value, { email.value = it; error.value = null }, label = { Text(stringResource(R.string.email_hint)) })
        error.value?.let { Text(it) }
        Button(onClick = {
            val address = email.value.trim()
            if (address.isEmpty() || ImageLoader.isInvalidEmail(address)) {
                error.value = invalidText
            } else {
                viewModel.submitEmail(
                    address,
                    sharedViewModel.savedStateHandle.get<String>("PAYMENT_SESSION_ID"),
                    { sharedViewModel.goToNextStep(true) },
                    { error.value = failedText }
                )
            }
        }) { Text(stringResource(R.string.register_content)) }
        TextButton(onClick = { sharedViewModel.goToNextStep(false) }) { Text(stringResource(R.string.post_purchase_not_now)) }
    }
}
