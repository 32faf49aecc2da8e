package app.model

import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import java.util.Locale

object DateFormatter {
    /**
     * The time of an ISO date ("2024-05-01") or date-time ("2024-05-01T10:00:00Z").
     */
    fun parseToMillis(date: String): Long {
        val pattern = if (date.length > 10) "yyyy-MM-dd'T'HH:mm:ssX" else "yyyy-MM-dd"
        return SimpleDateFormat(pattern, Locale.US).parse(date)!!.time
    }

    /** The time of an ISO date or date-time, as parseToMillis; a missing date is now. */
    fun parse(date: String?): Long = if (date.isNullOrEmpty()) System.currentTimeMillis() else parseToMillis(date)

    /** Whole days from now until the time; with nonNegative a time in the past gives 0. */
    fun daysUntil(time: Long, nonNegative: Boolean): Long {
        val days = TimeUnit.MILLISECONDS.toDays(time - System.currentTimeMillis())
        return if (nonNegative) days.coerceAtLeast(0L) else days
    }

    /** Whole hours from now until the time, never negative. */
    fun hoursUntil(time: Long): Long = TimeUnit.MILLISECONDS.toHours((time - System.currentTimeMillis()).coerceAtLeast(0L))
}
