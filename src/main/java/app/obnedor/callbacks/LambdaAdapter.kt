/*
 * Adapts a one-argument callback by casting the incoming value according to caseIndex before
 * forwarding it, so a wrong argument type fails with a ClassCastException when invoked. Some cases
 * change the value first: case 6 passes the item's store, case 13 passes the share data as a
 * string, and case 10 drops strings of 1024 characters or more.
 */
package app.obnedor.callbacks

import com.app.tgtg.model.local.RatingReasons
import com.app.tgtg.model.remote.badge.BadgeCTADestination
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import listitems.ItemData
import sharedata.ShareData

class LambdaAdapter(val caseIndex: Int, val callback: (Any?) -> Unit) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> callback(p1 as ItemData)
            1 -> callback(p1 as Int)
            2 -> callback(p1 as Int)
            3 -> callback(p1 as BadgeCTADestination)
            4 -> callback(p1 as StoreInformation)
            5 -> callback(p1 as StoreInformation)
            6 -> callback((p1 as BasicItem).store)
            7 -> callback(p1 as Boolean)
            8 -> callback(p1 as Int)
            9 -> callback(p1 as RatingReasons)
            // A string of length 1023 is forwarded, while one of 1024 or longer is silently
            // ignored.
            10 -> if ((p1 as String).length < 1024) callback(p1)
            11 -> callback(p1 as Int)
            12 -> callback(p1 as SpecialReward)
            13 -> callback((p1 as ShareData).value.toString())
            else -> callback(p1 as String)
        }
    }
}
