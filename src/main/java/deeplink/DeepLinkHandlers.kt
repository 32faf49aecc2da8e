/*
 * Bundles many small callbacks into one Function1 class, where the index given at construction
 * picks the branch that invoke runs. The branches launch account, TorlaNia or voucher screens,
 * return an empty DataStore default for a corruption, scale a float, set up a JSON builder, draw a
 * dashed diagonal, or test which address field a violation names. Every branch first casts arg to
 * the type it expects, so a caller that passes the wrong type gets a cast failure.
 * PositiveButtonAction uses index 0 as its action.
 */
package deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.datastore.core.CorruptionException
import app.components.ComponentState
import app.events.ViewEvent
import app.model.ActivityTransitions
import app.storage.DataStoreDefaults
import app.theme.DashedLineColor
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverBucketItem
import com.app.tgtg.activities.tabmepage.settings.torlania.TorlaNiaActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.model.remote.item.CityGuide
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.Item
import com.app.tgtg.model.remote.user.response.AddressField
import com.app.tgtg.model.remote.user.response.AddressViolation
import kotlinx.serialization.json.JsonBuilder

/**
 * Groups several small callbacks; [index] selects which one [invoke] runs.
 */
class DeepLinkHandlers(private val index: Int) : Function1<Any?, Any?> {

    /**
     * The index never changes, so one instance always runs the same branch. The return type
     * differs by branch (Unit, Boolean, Float, a serializer, a view or a default value), so a
     * caller must know what its index yields.
     */
    override fun invoke(arg: Any?): Any? {
        return when (index) {
            0 -> {
                val activity = arg as Activity
                val intent = Intent(activity, ManageAccountActivity::class.java)
                intent.putExtra("isOpenedFromProfileTorlaNia", false)
                // Started for a result, so the launching activity gets the outcome in its
                // onActivityResult under request code 710.
                activity.startActivityForResult(intent, 710, ActivityTransitions.defaultOptions(activity))
                Unit
            }
            1 -> {
                val activity = arg as Activity
                activity.startActivity(Intent(activity, TorlaNiaActivity::class.java), ActivityTransitions.defaultOptions(activity))
                Unit
            }
            2 -> {
                val activity = arg as Activity
                activity.startActivity(Intent(activity, VoucherActivity::class.java), ActivityTransitions.defaultOptions(activity))
                Unit
            }
            3 -> {
                // This branch only checks the type and does nothing else; it returns Unit.
                arg as ViewEvent
                Unit
            }
            4, 5, 6, 7 -> {
                arg as CorruptionException
                // Indices 4 to 7 share this branch: the exception's details are ignored and a
                // fresh empty default stands in for the unreadable data.
                DataStoreDefaults.createEmpty()
            }
            8 -> {
                arg as String
                // The string is only type-checked; the same Item serializer comes back for any
                // input.
                Item.serializer()
            }
            // Scales to one fifth, for example 10f becomes 2f.
            9 -> (arg as Float) * 0.2f
            10 -> {
                arg as ComponentState
                // Always true once the cast succeeds.
                true
            }
            11 -> {
                arg as StoreInformation
                Unit
            }
            12 -> {
                val row = arg as DiscoverBucketItem
                row.isManufacturer()
            }
            13 -> {
                arg as View
                Unit
            }
            // Builds a new view on each call, using the given Context.
            14 -> GenericErrorView(arg as Context)
            15 -> {
                val builder = arg as JsonBuilder
                // Lets decoding skip JSON fields the target class lacks instead of failing.
                builder.ignoreUnknownKeys = true
                Unit
            }
            // Returns the Int unchanged.
            16, 17 -> arg as Int
            18 -> {
                arg as Int
                Unit
            }
            19, 20, 21 -> {
                arg as CityGuide
                Unit
            }
            22 -> {
                val scope = arg as DrawScope
                val path = Path()
                // The path has no moveTo, so it starts at (0,0) and the line runs from the
                // top-left to the bottom-right corner of the drawing area.
                path.lineTo(scope.size.width, scope.size.height)
                // Inside the scope, 2.dp.toPx() uses the scope's density. The dash intervals of 15
                // on and 15 off are already in pixels.
                with(scope) {
                    // Dashed stroke along the path
                    drawPath(
                        path,
                        DashedLineColor,
                        style = Stroke(
                            width = 2.dp.toPx(),
                            pathEffect = PathEffect.dashPathEffect(floatArrayOf(15f, 15f), 0f)
                        )
                    )
                }
                Unit
            }
            23 -> {
                arg as String
                Unit
            }
            // A null violation gives false, because ?. yields null, which never equals a field.
            // Indices 24 and 25 both test EMAIL.
            24 -> (arg as AddressViolation?)?.field == AddressField.EMAIL
            25 -> (arg as AddressViolation?)?.field == AddressField.EMAIL
            // Any index above 28, or below 0, falls to the else branch and tests NAME.
            26 -> (arg as AddressViolation?)?.field == AddressField.STATE
            27 -> (arg as AddressViolation?)?.field == AddressField.PHONE_COUNTRY_CODE
            28 -> (arg as AddressViolation?)?.field == AddressField.PHONE_NUMBER
            else -> (arg as AddressViolation?)?.field == AddressField.NAME
        }
    }
}
