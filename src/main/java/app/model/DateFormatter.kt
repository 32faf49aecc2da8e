package app.model

import android.content.Context
import android.text.SpannableStringBuilder
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.response.ItemState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.Locale

object DateFormatter {
    /** An ISO date-time as the user's locale writes it; a text that is no such date throws. */
    fun format(context: Context, date: String): String =
        java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT)
            .format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US).parse(date)!!)

    /**
     * The time of an ISO date ("2024-05-01") or date-time ("2024-05-01T10:00:00Z").
     */
    fun parseToMillis(date: String): Long {
        val pattern = if (date.length > 10) "yyyy-MM-dd'T'HH:mm:ssX" else "yyyy-MM-dd"
        return SimpleDateFormat(pattern, Locale.US).parse(date)!!.time
    }

    /**
     * The pickup window in local time, "17:00 - 17:30"; an empty text without one.
     */
    fun formatPickupInterval(context: Context, interval: PickupInterval?, state: ItemState, withDay: Boolean): String {
        val start = interval?.intervalStart ?: return ""
        val end = interval.intervalEnd ?: return ""
        val time = SimpleDateFormat("HH:mm", Locale.getDefault())
        val window = time.format(Date(parseToMillis(start))) + " - " + time.format(Date(parseToMillis(end)))
        return if (withDay) SimpleDateFormat("EEE", Locale.getDefault()).format(Date(parseToMillis(start))) + " " + window else window
    }

    /** The date of an ISO date or date-time; null for none or an unreadable one. */
    fun parseDate(date: String?): Date? =
        date?.let { runCatching { Date(parseToMillis(it)) }.getOrNull() }

    /** The time of an ISO date or date-time, as parseToMillis; a missing date is now. */
    fun parse(date: String?): Long = if (date.isNullOrEmpty()) System.currentTimeMillis() else parseToMillis(date)

    /** Whole days from now until the time; with nonNegative a time in the past gives 0. */
    fun daysUntil(time: Long, nonNegative: Boolean): Long {
        val days = TimeUnit.MILLISECONDS.toDays(time - System.currentTimeMillis())
        return if (nonNegative) days.coerceAtLeast(0L) else days
    }

    /** Whole hours from now until the time, never negative. */
    fun hoursUntil(time: Long): Long = TimeUnit.MILLISECONDS.toHours((time - System.currentTimeMillis()).coerceAtLeast(0L))

    /** As daysUntil and hoursUntil for a parsed date; no date is now. */
    fun daysUntil(date: Date?, nonNegative: Boolean): Long = daysUntil(date?.time ?: System.currentTimeMillis(), nonNegative)

    fun hoursUntil(date: Date?): Long = hoursUntil(date?.time ?: System.currentTimeMillis())

    /** An ISO date as the locale's medium date; empty for none or an unreadable one. */
    fun formatDate(date: String?): String =
        parseDate(date)?.let { java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(it) }.orEmpty()

    fun toEpochMillis(date: String): Long = parseToMillis(date)

    fun isToday(date: String): Boolean = daysFromToday(date) == 0L

    fun isTomorrow(date: String): Boolean = daysFromToday(date) == 1L

    private fun daysFromToday(date: String): Long {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val today = day.parse(day.format(Date()))!!.time
        val then = day.parse(day.format(Date(parseToMillis(date))))!!.time
        return Math.round((then - today).toDouble() / TimeUnit.DAYS.toMillis(1))
    }

    /** The pickup window without its day, "17:00 - 17:30". */
    fun formatTimeRange(context: Context, interval: PickupInterval): String =
        formatPickupInterval(context, interval, ItemState.AVAILABLE, false)

    /** The pickup window with its day, "Fri 17:00 - 17:30", as styled text; [withTime] false is the same. */
    fun formatPickupInterval(context: Context, interval: PickupInterval, withTime: Boolean): SpannableStringBuilder =
        SpannableStringBuilder(formatPickupInterval(context, interval, ItemState.AVAILABLE, true))

    /** The weekday of an ISO date or date-time, "Friday". */
    fun formatPickupDay(context: Context, date: String?): String =
        if (date == null) "" else SimpleDateFormat("EEEE", Locale.getDefault()).format(Date(parseToMillis(date)))

    /** The time of an ISO date-time in the device's zone, "17:00"; empty without one. */
    fun formatTime(context: Context, date: String?): String =
        parseDate(date)?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(it) }.orEmpty()

    /** As formatDate. */
    fun formatDate(context: Context, date: String?): String = formatDate(date)

    /** The time of an ISO date-time in the given zone id (the device's for none); empty without one. */
    fun formatTimeInZone(date: String?, zone: String?): String =
        parseDate(date)?.let {
            val format = SimpleDateFormat("HH:mm", Locale.getDefault())
            if (zone != null) format.timeZone = java.util.TimeZone.getTimeZone(zone)
            format.format(it)
        }.orEmpty()

    /** The pickup starts within the next hour, or has started. */
    fun isStartingSoon(date: String?): Boolean =
        date != null && parseToMillis(date) - System.currentTimeMillis() < TimeUnit.HOURS.toMillis(1)

    /** The weekday of an ISO date, "Mon". */
    fun formatDay(context: Context, date: String): String =
        SimpleDateFormat("EEE", Locale.getDefault()).format(Date(parseToMillis(date)))

    /** The pickup window without its day, as formatTimeRange. */
    fun formatInterval(context: Context, interval: PickupInterval): String = formatTimeRange(context, interval)

    /** Day and time, "Mon 17:00"; empty without a date. */
    fun formatDateTime(context: Context, date: Date?): String =
        if (date == null) "" else SimpleDateFormat("EEE HH:mm", Locale.getDefault()).format(date)

    /** Day and time of an ISO date-time, as the Date form; empty without one. */
    fun formatDateTime(context: Context, date: String?): String = formatDateTime(context, parseDate(date))

    /** Whether an ISO date (or date-time) lies in the past; a missing date never expires. */
    fun isExpired(date: String?): Boolean = parseDate(date)?.let { it.time < System.currentTimeMillis() } ?: false
    /** Time left as "01:02:03" (hours, minutes, seconds); nothing left is "00:00:00". */
    fun formatHoursMinutesAndSeconds(millis: Long): String {
        val seconds = millis.coerceAtLeast(0L) / 1000L
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L)
    }

    /** The pickup window's start and end times, ("17:00", "17:30"). */
    fun formatPickupRange(context: Context, interval: PickupInterval): Pair<String, String> {
        val time = SimpleDateFormat("HH:mm", Locale.getDefault())
        return time.format(Date(parse(interval.intervalStart))) to time.format(Date(parse(interval.intervalEnd)))
    }

    /** Whether the ISO date falls today, or tomorrow; a missing date is neither. */
    fun isSameDay(date: String?): Boolean = date != null && isToday(date)

    fun isNextDay(date: String?): Boolean = date != null && isTomorrow(date)
}
