/*
 * Marks the activity's autoShowRedeemerShown state as true when invoked as a coroutine body.
 */
package app.order

import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import kotlinx.coroutines.CoroutineScope

 class SetTrueCoroutine(private val activity: SurpriseBagOrderActivity) {
       suspend operator fun invoke(scope: CoroutineScope) {
           activity.autoShowRedeemerShown.value = true
       }
}
