package com.app.tgtg.activities.postpurchase.phone

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.checkout.ActionCallback
import com.app.tgtg.R
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import emailprompt.InputChangeHandler
import phonechange.PhoneNumberViewModel

/**
 * Country code and number, saved through the view model. In the add flow (post-purchase) a valid
 * number moves the flow on, an empty or invalid one shows the error, and "Not now" closes the prompt.
 */
@Composable
fun PhoneNumberScreen(viewModel: PhoneNumberViewModel, modifier: Modifier, addFlow: Boolean) {
    val prefix = viewModel.prefixFlow.collectAsState().value.orEmpty()
    val number = viewModel.phoneNumberFlow.collectAsState().value.orEmpty()
    val host = LocalContext.current as? PostPurchaseActivity
    val view = LocalView.current
    val error = remember { mutableIntStateOf(0) }
    // The code is kept with its "+" (InputChangeHandler kind 1) and shown without it; an edit clears the error.
    val code = remember { mutableStateOf(prefix) }
    val phone = remember { mutableStateOf(number) }
    Column(modifier.padding(24.dp)) {
        Text(stringResource(R.string.shareyourphonenr_notification_headline))
        TextField(code.value.removePrefix("+"), InputChangeHandler(code, error, 1), label = { Text(stringResource(R.string.phone_country_code)) })
        TextField(phone.value, InputChangeHandler(phone, error, 0), label = { Text(stringResource(R.string.phone_number)) })
        if (error.intValue != 0) Text(stringResource(error.intValue))
        Button(onClick = {
            // The add flow checks the number and hands it to the purchase flow (ActionCallback kind 4).
            if (addFlow) {
                ActionCallback(FragmentManager.findFragment<AddPhoneNumberFragment>(view), code, phone, error)()
            } else {
                viewModel.updatePhoneNumber(code.value, phone.value)
            }
        }) { Text(stringResource(R.string.post_purchase_confirm)) }
        if (addFlow) {
            TextButton(onClick = { host?.viewModel?.onPromptClosed(false) }) { Text(stringResource(R.string.post_purchase_not_now)) }
        }
    }
}
