package app.util

import android.content.Context
import android.text.format.DateFormat
import app.model.DateFormatter
import java.util.Date

/** Dates of orders as the order cards show them, from ISO date-times. */
object StringFormatHelper {
    fun parseTimestamp(date: String): Long = DateFormatter.parseToMillis(date)

    /** The weekday and date, "Mon, 14 Dec"; empty without a date. */
    fun formatDay(context: Context, date: String?): String = format(date, "EEE, d MMM")

    /** The time of day in the user's 12- or 24-hour format. */
    fun formatTime(context: Context, date: String?): String = format(date, if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a")

    fun formatDate(context: Context, date: String?): String = format(date, "d MMM yyyy")

    private fun format(date: String?, pattern: String): String =
        DateFormatter.parseDate(date)?.let { DateFormat.format(pattern, it).toString() } ?: ""

    /** The opening anchor of a link to the url, "<a href='url'>". */
    fun anchorOpenTag(url: String): String = "<a href='$url'>"
}
