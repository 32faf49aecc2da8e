package app.model

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatter {
    /**
     * The time of an ISO date ("2024-05-01") or date-time ("2024-05-01T10:00:00Z").
     */
    fun parseToMillis(date: String): Long {
        val pattern = if (date.length > 10) "yyyy-MM-dd'T'HH:mm:ssX" else "yyyy-MM-dd"
        return SimpleDateFormat(pattern, Locale.US).parse(date)!!.time
    }
}
