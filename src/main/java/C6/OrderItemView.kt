/*
 * Builds one order row by inflating the order_item layout into a ConstraintLayout and filling it
 * from a BriefOrder. The constructor looks up the logo, time and title views and keeps them in
 * binding. If any of those views is absent, it throws a NullPointerException that names the
 * missing resource id. bindOrder sets the title and logo according to the order type, formats the
 * purchase time and can attach a click that passes the activity and order to onContactOrderClick.
 * setInactive greys both texts and removes that click.
 */
package C6

import app.model.DateFormatter
import app.model.ImageLoader
import bindingutils.ChildViews as ViewBindingUtils
import app.logging.ErrorLogger
import androidx.core.content.ContextCompat
import t7.OrderItemBinding
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.order.OrderType

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import java.text.ParseException

class OrderItemView(
    val activity: ContactUsActivity,
    context: Context
) : ConstraintLayout(context) {

    val binding: OrderItemBinding

    init {
        // With attachToRoot false, inflate returns the layout's own root. That root is then added
        // explicitly and cast to ConstraintLayout for the binding.
        val rootView = activity.layoutInflater.inflate(R.layout.order_item, this, /* attachToRoot = */ false)
        addView(rootView)

        val logo = ViewBindingUtils.findChildViewById(R.id.logo, rootView) as ImageView?
        if (logo == null) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.logo))
        }
        val time = ViewBindingUtils.findChildViewById(R.id.time, rootView) as TextView?
        if (time == null) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.time))
        }
        val title = ViewBindingUtils.findChildViewById(R.id.title, rootView) as TextView?
        if (title == null) {
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.title))
        }
        binding = OrderItemBinding(
            rootView as ConstraintLayout,
            logo,
            time,
            title,
            0
        )
    }

    fun bindOrder(briefOrder: BriefOrder, clickable: Boolean) {
        val url: String
        // Manufacturer orders show the item name, and every other order type shows the store
        // display name.
        if (briefOrder.orderType == OrderType.MANUFACTURER) {
            binding.title.text = briefOrder.briefItemInfo?.itemName
            // Prefer the store logo, fall back to the item logo
            val logoUrl = briefOrder.briefStoreInfo?.storeLogoUrl ?: briefOrder.briefItemInfo?.itemLogoUrl
            ImageLoader.loadImage(logoUrl, binding.logo)
        } else {
            binding.title.text = briefOrder.briefStoreInfo?.storeDisplayName
            // A logo is loaded only when a store logo url exists. Otherwise ImageLoader is not
            // called and binding.logo is left as it was.
            if (briefOrder.briefStoreInfo?.storeLogoUrl != null) {
                url = briefOrder.briefStoreInfo.storeLogoUrl
                ImageLoader.loadImage(url, binding.logo)
            }
        }
        // If formatting throws ParseException, the raw timeOfPurchase string is shown and the
        // exception is logged.
        try {
            binding.time.text = DateFormatter.format(context, briefOrder.timeOfPurchase)
        } catch (exception: ParseException) {
            binding.time.text = briefOrder.timeOfPurchase
            ErrorLogger.instance.logError(exception)
        }
        // When clickable is false, no listener is set here, so one set by an earlier bindOrder on
        // this view remains. setInactive clears it with a null listener.
        if (clickable) {
            setOnClickListener { v: View ->

                onContactOrderClick(
                    activity,
                    briefOrder
                )
            }
        }
    }

    fun setInactive() {
        binding.title.setTextColor(ContextCompat.getColor(context, R.color.grey7))
        binding.time.setTextColor(ContextCompat.getColor(context, R.color.grey7))
        setOnClickListener(null)
    }
}
