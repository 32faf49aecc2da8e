package payment

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import T.compose
import com.app.tgtg.R
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.PaymentType

/** The chosen payment method's icon and name, as the payment method row shows them (the first method is the chosen one). */
object PaymentMethodViews {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun paymentMethodIcon(paymentMethods: PaymentMethods, composer: Composer, changed: Int) = composer.compose {
        val icon = if (paymentMethods.firstOrNull()?.paymentType == PaymentType.GOOGLEPAY) R.drawable.ic_payment_google_pay else R.drawable.ic_payment_card
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
    }

    /** The method's display name; null without a method. */
    @JvmStatic
    fun paymentMethodLabel(paymentMethods: PaymentMethods, composer: Composer): String? =
        paymentMethods.firstOrNull()?.displayName
}
