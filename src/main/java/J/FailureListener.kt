package J

import app.logging.ErrorLogger
import com.google.android.gms.tasks.OnFailureListener

/** Task failure listeners by kind; 19: the invite link couldn't be made, the error is logged. */
class FailureListener(private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        ErrorLogger.instance.logError(e)
    }
}
