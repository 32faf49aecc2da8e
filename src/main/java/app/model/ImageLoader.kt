package app.model

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemTag
import com.app.tgtg.model.remote.item.response.ItemState

/**
 * The app's helpers for pictures, sizes and item texts.
 */
object ImageLoader {
    /** Colours the window's status bar; [lightBars] for dark icons on a light colour. */
    fun setStatusBarColor(window: android.view.Window, activity: Activity, colorRes: Int, lightBars: Boolean) {
        window.statusBarColor = androidx.core.content.ContextCompat.getColor(activity, colorRes)
        androidx.core.view.WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightBars
    }

    /** The pager's previous page, if any. */
    fun pageBack(pager: androidx.viewpager2.widget.ViewPager2) {
        if (pager.currentItem > 0) pager.currentItem = pager.currentItem - 1
    }

    /** The pager's next page, if any. */
    fun pageForward(pager: androidx.viewpager2.widget.ViewPager2) {
        val count = pager.adapter?.itemCount ?: 0
        if (pager.currentItem < count - 1) pager.currentItem = pager.currentItem + 1
    }
    /** The same colouring for the whole window's status bar. */
    fun setWindowColor(window: android.view.Window, activity: Activity, colorRes: Int, light: Boolean) =
        setStatusBarColor(window, activity, colorRes, light)

    fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()

    fun loadCover(url: String?, view: ImageView) = loadImage(url, view)

    fun loadStoreCover(url: String?, view: ImageView) = loadImage(url, view)

    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /** Dims the window behind a showing popup. */
    fun dimBehind(popup: android.widget.PopupWindow) {
        val container = popup.contentView.rootView
        val params = container.layoutParams as? android.view.WindowManager.LayoutParams ?: return
        params.flags = params.flags or android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.dimAmount = 0.3f
        (container.context.getSystemService(android.content.Context.WINDOW_SERVICE) as android.view.WindowManager).updateViewLayout(container, params)
    }

    /** The back callback's name for [pageBack]. */
    fun showPreviousPage(pager: ViewPager2) = pageBack(pager)

    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isInvalidEmail(email: String): Boolean = !Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** Keeps the view clear of the status bar: its top padding is the inset. */
    fun applyTopInset(top: Int, view: View) {
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }

    /** Keeps the view clear of the navigation bar or keyboard: its bottom padding is the inset. */
    fun applyBottomInset(bottom: Int, view: View) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
    }

    /** A popup over a dimmed screen, closed by a tap outside it. */
    fun stylePopup(popup: PopupWindow) {
        popup.isOutsideTouchable = true
        val root = popup.contentView.rootView
        val params = root.layoutParams as? WindowManager.LayoutParams ?: return
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.dimAmount = 0.5f
        (popup.contentView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).updateViewLayout(root, params)
    }

    fun isLargeScreen(context: Context): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= 600 ||
            (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun isMissingUrl(url: String?): Boolean = url.isNullOrBlank()

    fun isMissing(url: String?): Boolean = isMissingUrl(url)

    fun isEmptyText(text: String?): Boolean = text.isNullOrEmpty()

    fun clear(view: ImageView) = clearImage(view)

    fun loadCoverImage(url: String?, view: ImageView) = loadImage(url, view)

    fun loadLogoImage(url: String?, view: ImageView) = loadImage(url, view)

    fun loadLogo(url: String?, view: ImageView) = loadImage(url, view)

    fun isEmptyUrl(url: String?): Boolean = isMissingUrl(url)

    fun isBlank(text: String?): Boolean = text.isNullOrBlank()

    /** The pickup day: today, tomorrow or the date; none without a pickup window. */
    fun formatPickupDate(context: Context, item: BasicItem): String {
        val start = item.pickupInterval.intervalStart ?: return ""
        return when {
            DateFormatter.isToday(start) -> context.getString(R.string.pickup_today)
            DateFormatter.isTomorrow(start) -> context.getString(R.string.pickup_tomorrow)
            else -> java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(DateFormatter.parseDate(start)!!)
        }
    }

    fun formatTags(tags: List<ItemTag>?): String = tags.orEmpty().joinToString(", ") { it.text }

    fun clearImage(view: ImageView) {
        view.setImageDrawable(null)
    }

    /** Shows a picture kept on the device; pictures on the network are not fetched. */
    fun loadImage(url: String?, view: ImageView) {
        val uri = Uri.parse(url ?: return)
        if (uri.scheme == "file" || uri.scheme == "content" || uri.scheme == "android.resource") view.setImageURI(uri)
    }

    /** A store's cover, shown as [loadImage] shows it. */
    fun loadProtectedBasketImage(url: String?, view: ImageView) {
        loadImage(url, view)
    }

    /** Whether the item can still be bought: in stock and on sale. */
    fun isAvailable(item: BasicItem): Boolean =
        item.itemsAvailable > 0 && (item.itemState == ItemState.AVAILABLE || item.itemState == ItemState.FEW_LEFT)

    fun getItemsLeftText(context: Context, item: BasicItem): String =
        if (isAvailable(item)) context.getString(R.string.items_left, item.itemsAvailable) else getUnavailableText(context, item)

    fun getUnavailableText(context: Context, item: BasicItem): String =
        context.getString(if (item.itemState == ItemState.SALES_ENDED) R.string.item_sales_ended else R.string.item_sold_out)

    /**
     * Leaves the screen; as the task's root, with [openMainIfRoot], the main screen opens on
     * Discover first, so that back doesn't leave the app. [slideBack] slides the screen out.
     */
    fun finishScreen(activity: Activity, openMainIfRoot: Boolean = false, slideBack: Boolean = false) {
        if (openMainIfRoot && activity.isTaskRoot) {
            val builder = ExitTransitionBuilder(activity)
            builder.selectTab(TabSection.DISCOVER)
            builder.clearTask = true
            builder.start()
        }
        activity.finish()
        if (slideBack) activity.overridePendingTransition(2130772025, 2130772031)
    }

    /** A failed request: the user is told something went wrong. */
    fun showError(context: Context, t: Throwable) {
        android.widget.Toast.makeText(context, R.string.dialog_error_generic, android.widget.Toast.LENGTH_LONG).show()
    }

    /** The activity is still shown: neither finishing nor destroyed. */
    fun isActivityAlive(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed

    /** The store's name and the item's, with the quantity before it when more than one. */
    fun bindStoreAndItemName(context: Context, storeView: android.widget.TextView, storeName: String?, itemView: android.widget.TextView, itemName: String?, quantity: Int) {
        storeView.text = storeName
        itemView.text = if (quantity > 1) context.getString(R.string.redeem_item_quantity, quantity, itemName) else itemName
    }

    /** HTML markup as styled text, its links as URL spans. */
    fun fromHtml(html: String): android.text.Spanned = androidx.core.text.HtmlCompat.fromHtml(html, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
}
