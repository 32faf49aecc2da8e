package contact

import com.app.tgtg.R

/** The subject of a message to support; its text is the message's subject line. */
enum class ErrorInfo(val textRes: Int) {
    STORE_SUGGESTION(R.string.recommend_store_subject)
}
