/*
 * Turns a GenericErrors value into a one-argument callback: depending on kind, invoke either shows
 * the error on a GenericErrorView target or runs retry on the matching error subtype.
 */
package app.profile

import android.view.View
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.model.local.GenericErrors

// Runs the action of the given error; kind selects which error type is expected.
class ErrorViewActionHandler(
    val error: GenericErrors,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (kind) {
            0 -> (target as GenericErrorView).showError(error)
            // For kinds 1 to 6 and any other value, the target is only cast and never used. Both
            // casts throw when the kind doesn't match the error's actual subtype or the target's
            // type. For example, kind 4 with a NoOrders error fails.
            1 -> (target as View).also { (error as GenericErrors.NoResultWithFilterOn).retry() }
            2 -> (target as View).also { (error as GenericErrors.NoResultWithDiscoverSearch).retry() }
            3 -> (target as View).also { (error as GenericErrors.NoResultWithDiscoverSearchAndFilters).retry() }
            4 -> (target as View).also { (error as GenericErrors.LocationNotAvailable).retry() }
            5 -> (target as View).also { (error as GenericErrors.NoOrders).retry() }
            6 -> (target as View).also { (error as GenericErrors.NoCo2eSaved).retry() }
            else -> (target as View).also { (error as GenericErrors.UnknownError).retry() }
        }
    }
}
