/*
 * Passes the activity, the STARTED state, and a block that collects the order flow through
 * CollectSurpriseBagFlow to repeatOnLifecycleOwner.
 */
package app.order

import androidx.lifecycle.Lifecycle
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import kotlinx.coroutines.CoroutineScope
import app.util.repeatOnLifecycleOwner

 class RepeatOnStartedCollector(private val activity: SurpriseBagOrderActivity) {
       suspend operator fun invoke(scope: CoroutineScope) {
           repeatOnLifecycleOwner(activity, Lifecycle.State.STARTED) {
               CollectSurpriseBagFlow(activity).invoke(this)
           }
       }
}
