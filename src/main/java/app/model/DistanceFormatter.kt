package app.model

import com.app.tgtg.model.remote.payment.Price
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object DistanceFormatter {
    /**
     * The amount in its currency, with at least the given number of decimals (fewer when the
     * amount is whole); an empty text for no price.
     */
    fun format(price: Price?, minDecimals: Int): String {
        if (price == null) return ""
        val amount = BigDecimal.valueOf(price.minorUnits.toLong(), price.decimals)
        val format = NumberFormat.getCurrencyInstance()
        format.currency = Currency.getInstance(price.code)
        format.minimumFractionDigits = if (amount.stripTrailingZeros().scale() <= 0) 0 else maxOf(minDecimals, price.decimals)
        format.maximumFractionDigits = price.decimals
        return format.format(amount)
    }

    fun formatPrice(price: Price?, minDecimals: Int): String = format(price, minDecimals)

    /** A distance in kilometres as "850 m" below one kilometre, else "1.4 km". */
    fun formatDistance(distance: Double): String =
        if (distance < 1.0) "${(distance * 1000).toInt()} m" else String.format(Locale.getDefault(), "%.1f km", distance)
}
