package util

import android.content.Context
import com.app.tgtg.model.remote.item.response.BasicItem

object AppUtils {
    /** The item's line under its name: what it is and where. */
    @JvmStatic
    fun itemDescription(context: Context?, item: BasicItem): String =
        listOf(item.information.name, item.store.storeNameAndBranch).filter { it.isNotEmpty() }.distinct().joinToString(" · ")

    /** A phone number is "+", the country code and the number: 6 to 15 digits in all. */
    @JvmStatic
    fun isInvalidPhoneNumber(phone: String): Boolean {
        val digits = phone.replace(" ", "")
        return !digits.startsWith("+") || digits.length - 1 !in 6..15 || !digits.drop(1).all { it.isDigit() }
    }
}
