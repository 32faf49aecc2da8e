package callbacks

import android.content.Intent

/**
 * Takes the results of the share screens the purchase success screen opens; none of them is
 * waited for here, so a result is not consumed.
 */
class ErrorInfo {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
}
