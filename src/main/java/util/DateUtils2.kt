package util

import app.model.DateFormatter
import java.text.SimpleDateFormat
import java.util.Locale

/** Dates as the order's cancellation lines show them. */
object DateUtils2 {
    /** An ISO UTC date-time as the locale's day and time, "Mon 17:00"; empty without one. */
    fun formatUtcDate(date: String?): String =
        DateFormatter.parseDate(date)?.let { SimpleDateFormat("EEE HH:mm", Locale.getDefault()).format(it) }.orEmpty()
}
