package parcel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.requests.UserAddress
import app.checkout.ParcelAddressFormReference

/**
 * The parcel address form: name, address, postal code, city and phone. Saving an address that
 * passes [ParcelAddressFormReference.validate] hands it to [content], else shows what to fix.
 */
@Composable
fun ParcelAddressEntryScreen(content: ParcelAddressFormReference, onResult: (Any?) -> Unit) {
    val view = LocalView.current
    var name by remember { mutableStateOf("") }
    var line by remember { mutableStateOf("") }
    var postalCode by remember { mutableStateOf("") }
    var city by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    var invalid by remember { mutableStateOf(false) }
    Column(Modifier.padding(16.dp)) {
        TextField(name, { name = it }, label = { Text(stringResource(R.string.checkout_address_name)) })
        TextField(line, { line = it }, label = { Text(stringResource(R.string.checkout_address_line)) })
        TextField(postalCode, { postalCode = it }, label = { Text(stringResource(R.string.checkout_address_postal_code)) })
        TextField(city, { city = it }, label = { Text(stringResource(R.string.checkout_address_city)) })
        TextField(phone, { phone = it }, label = { Text(stringResource(R.string.checkout_address_phone)) })
        if (invalid) Text(stringResource(R.string.checkout_address_invalid))
        Button(onClick = {
            val address = content.validate(UserAddress(name, line, postalCode, city, phone))
            invalid = address == null
            if (address != null) {
                content(address, view)
                onResult(address)
            }
        }) { Text(stringResource(R.string.checkout_address_save)) }
    }
}
