package app.util

import androidx.activity.ComponentActivity
import android.app.Activity
import android.app.ActivityManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.NavHostFragment
import animation.CompositionCallable
import animation.CompositionFactory
import com.airbnb.lottie.LottieComposition
import animation.LottieTask
import callbacks.CallbackFactory
import com.app.tgtg.favWidget.FavouritesLargeWidget
import com.app.tgtg.favWidget.FavouritesSmallWidget
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.widgets.response.FavouriteWidgetItem
import common.ComposeHelpers
import app.referral.ReferralPrompt
import confirmui.ConfirmDialogRestart
import androidx.core.content.ContextCompat
import deeplink.DeepLinkHandlers
import dialogprops.DialogProperties
import dialogs.CallbackContent
import dialogs.DetailsDialogContent
import dialogs.EarnedDialogContent
import dialogs.EarnedDialogRestart
import dismiss.DismissAction
import dismissui.DismissDialogRestart
import executor.TaskExecutors
import app.model.DateFormatter
import app.model.ImageLoader
import hilt.HiltViewModelFactory
import imaging.ImageEngine
import imaging.ImageEngines
import instrument.InstrumentData
import instrument.InstrumentType
import `j$`.util.DesugarCollections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import lambdas.LambdaFactory
import listformat.ListFormatters
import livedata.OnDoneCallback
import loading.LoaderRestart
import loading.LoadingOverlayRestart
import loadingui.LoadingOverlayParts
import logoanim.LogoAnimationContent
import logocard.LogoCardContent
import logoui.LogoCardRestart
import lottie.AssetSpec
import lottie.CompositionLoadEffect
import lottie.CompositionResult
import lottie.CompositionSpec
import lottie.FontAssetLoader
import lottie.ImageAssetLoader
import lottie.TaskListener
import lottie.UrlSpec
import material.AppBars
import material.ComposeFunctions
import material.PinnedScrollBehavior
import material.Scaffolds
import material.SnapSpec
import navcompose.EntryIdViewModel
import navcompose.SaveableStateLambda
import navhost.EntryLocalsRestart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkRequest
import network.NetworkListener
import network.NetworkObserver
import network.RealNetworkObserver
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import platform.LocalContext
import preferences.PreferencesKey
import priceui.PriceDialogContent
import pricing.PriceDialogRestart
import referral.ReferralScreenRestart
import referralui.ReferralContent
import referralvm.ReferralViewModel
import request.ImageRequestBuilder
import restart.IndexedRestart
import retry.DefaultRetryPolicy
import runtime.ComposeEffects
import runtime.Composer
import runtime.*
import runtime.Composers
import runtime.MutableState
import runtime.ProvidableCompositionLocal
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import androidx.compose.runtime.saveable.SaveableStateHolder
import com.facebook.FacebookSdk
import sessions.ProcessDetails
import shapes.Shapes
import coil.size.Dimension.Pixels as PixelDimension
import coil.size.Scale
import theme.AppColors
import transform.LogoTransformation
import coil.transform.Transformation
import ui.Modifier
import ui.ModifierCompanion
import viewmodelcompose.ViewModelStoreOwnerLocal
import androidx.navigation.Navigation
import widget.ContentState
import widget.CustomerDataErrorState
import widget.LoadingState
import widget.LoggedOutState
import widget.NoFavouritesState
import widget.OpenFromMapState
import widget.PromptState
import widget.RemoteViewsTarget
import widget.WidgetState
import window.WindowHost
import work.SharedFunctions
import work.WorkContinuationImpl
import work.WorkManagerImpl
import java.io.File
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.Collections
import kotlin.coroutines.EmptyCoroutineContext

fun checkNotEmpty(s: String?) {
    if (TextUtils.isEmpty(s)) {
        throw IllegalArgumentException("Given String is empty or null")
    }
}

fun checkNotEmptyWithMessage(s: String?, str: String?) {
    if (TextUtils.isEmpty(str)) {
        throw IllegalArgumentException(s)
    }
}

fun checkNotOnGoogleApiThread() {
    Looper.myLooper()?.takeIf { looper ->
        looper.thread.let { thread ->
            thread.name == "GoogleApiHandler" || thread.name?.equals("GoogleApiHandler") == true
        }
    }?.let {
        throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
    }
}

fun checkNotOnMainThread(s: String?) {
    Looper.getMainLooper().takeIf { mainLooper ->
        mainLooper == Looper.myLooper()
    }?.let {
        throw IllegalStateException(s)
    }
}

fun checkNotNullWithMessage(s: Any?, str: String?) {
    if (s == null) {
        throw NullPointerException(str)
    }
}

fun checkNotNull(obj: Any?) {
    if (obj == null) {
        throw NullPointerException("null reference")
    }
}

fun checkState(str: String?, z: Boolean) {
    if (!z) {
        throw IllegalStateException(str.toString())
    }
}

fun createHiltViewModelFactory(
    owner: ViewModelStoreOwner,
    composer: Composer,
): HiltViewModelFactory? {
    val composerImpl = composer as ComposerImpl
    composerImpl.startReplaceableGroup(1770922558)
    var factory: HiltViewModelFactory? = null
    if (owner is HasDefaultViewModelProviderFactory) {
        var currentContext = composerImpl.consume(LocalContext.context) as Context
        val defaultViewModelFactory = owner.defaultViewModelProviderFactory
        // Unwrap the context until the hosting activity is found
        while (true) {
            if (currentContext !is ContextWrapper) {
                throw IllegalStateException(
                    "Expected an activity context for creating a HiltViewModelFactory but instead found: $currentContext"
                )
            }
            if (currentContext is ComponentActivity) {
                factory = HiltViewModelFactory.createInternal(currentContext, defaultViewModelFactory)
                break
            }
            currentContext = currentContext.baseContext
        }
    }
    composerImpl.end(false)
    return factory
}

fun allocateHashArray(i: Int): Any {
    require(i >= 2 && i <= 1073741824 && Integer.highestOneBit(i) == i) {
        "must be power of 2 between 2^1 and 2^30: $i"
    }
    return when {
        i <= 256 -> ByteArray(i) { 0 }
        i <= 65536 -> ShortArray(i) { 0 }
        else -> IntArray(i) { 0 }
    }
}

fun deleteRecursively(file: File): Boolean {
    if (file.isDirectory) {
        val fileArray = file.listFiles() ?: return false

        var z = true
        for (file2 in fileArray) {
            z = deleteRecursively(file2) && z
        }
        return z
    }
    file.delete()
    return true
}

fun unmarshallExtra(intent: Intent, key: String?, creator: Parcelable.Creator<*>?): SafeParcelable? {
    val bArr = intent.getByteArrayExtra(key)
    if (bArr == null) {
        return null
    }
    checkNotNull(creator)
    val obtain = Parcel.obtain()
    obtain.unmarshall(bArr, 0, bArr.size)
    obtain.setDataPosition(0)
    val result = creator!!.createFromParcel(obtain) as SafeParcelable?
    obtain.recycle()
    return result
}

fun Fragment.findNavController(): NavController {
    var fragment: Fragment? = this
    while (fragment != null) {
        if (fragment is NavHostFragment) {
            return fragment.navController
        }
        val primaryNavigationFragment = fragment.parentFragmentManager.primaryNavigationFragment
        if (primaryNavigationFragment is NavHostFragment) {
            return primaryNavigationFragment.navController
        }
        fragment = fragment.parentFragment
    }
    val fragmentView = this.view
    if (fragmentView != null) {
        return Navigation.findNavController(fragmentView)
    }
    val decorView = (this as? DialogFragment)?.dialog?.window?.decorView
    if (decorView == null) {
        throw IllegalStateException("Fragment ${this} does not have a NavController set")
    }
    return Navigation.findNavController(decorView)
}

@Throws(JSONException::class)
fun jsonToNative(obj: Any?): Any? {
    return when (obj) {
        is JSONObject -> jsonObjectToMap(obj)
        is JSONArray -> mutableListOf<Any?>().apply {
            for (i in 0 until obj.length()) {
                add(jsonToNative(obj[i]))
            }
        }
        is BigDecimal -> obj.toDouble()
        JSONObject.NULL -> null
        else -> obj
    }
}

fun createShareHomePendingIntent(context: Context): PendingIntent {
    return PendingIntent.getActivity(
        context,
        0,
        Intent(
            "android.intent.action.VIEW",
            Uri.parse("https://share.leftovers.example//widget")
        ),
        if (Build.VERSION.SDK_INT >= 23) 201326592 else 134217728
    )
}

fun getSameUidProcesses(context: Context): ArrayList<ProcessDetails> {
    val myUid = context.applicationInfo.uid
    val packageName = context.applicationInfo.processName

    val activityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

    val processes = activityManager?.runningAppProcesses
    return (processes ?: emptyList())
        .filterNotNull()
        .filter {
            it.uid == myUid
        }.mapTo(ArrayList()) { process ->
            ProcessDetails(
                process.processName,
                process.pid,
                process.importance,
                process.processName == packageName
            )
        }
}

fun drawableToBitmap(context: Context, drawableRes: Int, width: Int, height: Int): Bitmap {
    val drawable = ContextCompat.getDrawable(context, drawableRes)!!
    val createBitmap = Bitmap.createBitmap(
        width, height, Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(createBitmap)
    drawable.setBounds(0, 0, width, height)
    drawable.draw(canvas)
    return createBitmap
}

fun currentImageLoader(local: ProvidableCompositionLocal<*>, composer: Composer): ImageEngine {
    val composerImpl = composer as ComposerImpl
    val loader = composerImpl.consume(local) as ImageEngine?
    return loader ?: ImageEngines.forContext(composerImpl.consume(LocalContext.context) as Context)
}

fun createItemPendingIntent(context: Context, str: String?): PendingIntent {
    return PendingIntent.getActivity(
        context,
        0,
        Intent(
            "android.intent.action.VIEW",
            Uri.parse("https://share.leftovers.example/item/$str/widget")
        ),
        if (Build.VERSION.SDK_INT >= 23) 201326592 else 134217728
    )
}

fun pickupTimeText(context: Context, favouriteWidgetItem: FavouriteWidgetItem): String {
    val intervalStart = favouriteWidgetItem.pickupInterval.intervalStart!!
    val text: String?
    if (DateFormatter.isToday(intervalStart)) {
        text = context.getString(2132017894)
    } else {
        val intervalStart2 = favouriteWidgetItem.pickupInterval.intervalStart!!
        if (DateFormatter.isTomorrow(intervalStart2)) {
            text = context.getString(2132017895)
        } else {
            val intervalStart3 = favouriteWidgetItem.pickupInterval.intervalStart!!
            text = DateFormatter.formatDay(context, intervalStart3)
        }
    }
    return text!!
}


fun largeWidgetBroadcast(context: Context, action: String): PendingIntent {
    val intent = Intent(context, FavouritesLargeWidget::class.java)
    intent.action = action
    return PendingIntent.getBroadcast(
        context,
        0,
        intent,
        if (Build.VERSION.SDK_INT >= 23) 201326592 else 134217728
    )
}

fun smallWidgetBroadcast(context: Context, action: String): PendingIntent {
    val intent = Intent(context, FavouritesSmallWidget::class.java)
    intent.action = action
    return PendingIntent.getBroadcast(
        context,
        0,
        intent,
        if (Build.VERSION.SDK_INT >= 23) 201326592 else 134217728
    )
}

fun favoritesMapPendingIntent(context: Context): PendingIntent {
    return PendingIntent.getActivity(
        context,
        0,
        Intent(
            "android.intent.action.VIEW",
            Uri.parse("http://share.leftovers.example/stores/map/favorites/widget")
        ),
        if (Build.VERSION.SDK_INT >= 23) 201326592 else 134217728
    )
}

fun parseCrashLogFile(file: File): InstrumentData {
    val data = InstrumentData()
    val name = file.name
    data.filename = name

    // report type from the file name prefix
    data.type = when {
        name.startsWith("crash_log_", false) -> InstrumentType.CrashReport
        name.startsWith("shield_log_", false) -> InstrumentType.CrashShield
        name.startsWith("thread_check_log_", false) -> InstrumentType.ThreadCheck
        name.startsWith("analysis_log_", false) -> InstrumentType.Analysis
        name.startsWith("anr_log_", false) -> InstrumentType.AnrReport
        else -> InstrumentType.Unknown
    }

    // extract the data from the log
    val json = SharedFunctions.readInstrumentFile(name)
    if (json != null) {
        data.timestamp = json.optLong("timestamp", 0)
        data.appVersion = json.optString("app_version", null)
        data.cause = json.optString("reason", null)
        data.stackTrace = json.optString("callstack", null)
        data.featureNames = json.optJSONArray("feature_names")
    }

    return data
}

fun loadImageIntoWidget(
    context: Context,
    remoteViews: RemoteViews,
    componentName: ComponentName,
    viewId: Int,
    url: String,
    width: Int,
    height: Int
) {
    val builder = ImageRequestBuilder(context)
    builder.data = url
    builder.target = RemoteViewsTarget(context, componentName, remoteViews, viewId)
    builder.applyDefaults()
    builder.size(width, height)
    val request = builder.build()
    ImageEngines.forContext(context).enqueue(request)
}

fun bindLargeWidgetItem(
    context: Context,
    remoteViews: RemoteViews,
    favouriteWidgetItem: FavouriteWidgetItem?,
    coverImageId: Int,
    logoImageId: Int,
    storeNameId: Int,
    itemNameId: Int,
    pickupIntervalId: Int,
    pickupTimeId: Int,
    itemViewId: Int,
    emptyViewId: Int?
) {
    if (favouriteWidgetItem != null) {
        remoteViews.setViewVisibility(itemViewId, 0)
        if (emptyViewId != null) {
            remoteViews.setViewVisibility(emptyViewId, 8)
        }
        if (ImageLoader.isMissing(favouriteWidgetItem.coverPicture.currentUrl)) {
            remoteViews.setImageViewBitmap(
                coverImageId,
                drawableToBitmap(
                    context,
                    2131231787,
                    ImageLoader.dpToPx(304),
                    ImageLoader.dpToPx(88)
                )
            )
        } else {
            loadImageIntoWidget(
                context,
                remoteViews,
                ComponentName(context, FavouritesLargeWidget::class.java),
                coverImageId,
                favouriteWidgetItem.coverPicture.currentUrl!!,
                ImageLoader.dpToPx(304),
                ImageLoader.dpToPx(88)
            )
        }
        if (ImageLoader.isMissing(favouriteWidgetItem.logoPicture.currentUrl)) {
            remoteViews.setImageViewBitmap(
                logoImageId, drawableToBitmap(
                    context,
                    2131231438,
                    ImageLoader.dpToPx(40),
                    ImageLoader.dpToPx(40)
                )
            )
        } else {
            loadTransformedImageIntoWidget(
                context,
                remoteViews,
                ComponentName(context, FavouritesLargeWidget::class.java),
                logoImageId,
                favouriteWidgetItem.logoPicture.currentUrl!!,
                ImageLoader.dpToPx(40),
                ImageLoader.dpToPx(40)
            )
        }
        remoteViews.setTextViewText(storeNameId, favouriteWidgetItem.storeNameAndBranch)
        remoteViews.setTextViewText(itemNameId,
            context?.let {
                if (favouriteWidgetItem.itemName != null && favouriteWidgetItem.itemName?.isNotEmpty() == true && favouriteWidgetItem.storeName != favouriteWidgetItem.itemName) {
                    favouriteWidgetItem.itemName!!
                } else {
                    it.getString(2132018147)
                }
            } ?: ""
        )
        remoteViews.setTextViewText(pickupTimeId, pickupTimeText(context, favouriteWidgetItem))
        remoteViews.setTextViewText(
            pickupIntervalId,
            DateFormatter.formatInterval(context, favouriteWidgetItem.pickupInterval)
        )
        remoteViews.setOnClickPendingIntent(
            itemViewId,
            createItemPendingIntent(context, favouriteWidgetItem.itemId)
        )
    } else {
        remoteViews.setViewVisibility(itemViewId, 8)
        if (emptyViewId != null) {
            remoteViews.setViewVisibility(emptyViewId, 0)
            remoteViews.setOnClickPendingIntent(
                emptyViewId, createShareHomePendingIntent(context)
            )
        }
    }
}

fun showEarnedDialog(
    modifier: Modifier?,
    earnedDate: String,
    termsUrl: String,
    onDismiss: Function0<Unit>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1446816742)
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier = modifier
    // Compose change flags: 2 bits per parameter
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(earnedDate)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(termsUrl)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composerImpl.shouldSkip()) {
        composerImpl.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = ModifierCompanion.INSTANCE
        }
        composerImpl.startReplaceableGroup(-1001838308)
        val invalid = (dirty and 0x1c00) == 2048
        val remembered = composerImpl.rememberedValue()
        val onDismissRequest = (if (invalid || remembered === Composers.EMPTY) {
            LambdaFactory.remember(2, onDismiss, composerImpl)
        } else {
            remembered
        }) as Function0<*>
        composerImpl.end(false)
        WindowHost.dialog(
            onDismissRequest,
            DialogProperties(false, false, 21),
            ComposeHelpers.composableLambda(
                composerImpl,
                -2134293533,
                EarnedDialogContent(currentModifier, onDismiss, earnedDate, termsUrl)
            ),
            composerImpl,
            432,
            0
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = EarnedDialogRestart(currentModifier, earnedDate, termsUrl, onDismiss, changed, defaults, 0)
    }
}

fun loadTransformedImageIntoWidget(
    context: Context,
    remoteViews: RemoteViews,
    componentName: ComponentName,
    viewId: Int,
    url: String,
    width: Int,
    height: Int
) {
    val builder = ImageRequestBuilder(context)
    builder.data = url
    builder.target = RemoteViewsTarget(context, componentName, remoteViews, viewId)
    builder.applyDefaults()
    builder.transformations = unmodifiableListCopy(
        arrayOf<Transformation>(LogoTransformation()).toList()
    )
    builder.size(width, height)
    val request = builder.build()
    ImageEngines.forContext(context).enqueue(request)
}

fun showSpacerBox(composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(103369824)
    if (changed == 0 && composerImpl.shouldSkip()) {
        composerImpl.skipToGroupEnd()
    } else {
        val fillModifier = androidx.compose.foundation.layout.d_2.p(ModifierCompanion.INSTANCE)
            .then(androidx.compose.foundation.layout.d_2.a)
        val padding = 16f
        val paddedModifier = androidx.compose.foundation.layout.c_2.r(
            fillModifier,
            padding,
            padding,
            padding,
            0.0f,
            8
        )
        composerImpl.startReplaceableGroup(-1398780683)
        var remembered = composerImpl.rememberedValue()
        if (remembered === Composers.EMPTY) {
            remembered = DeepLinkHandlers(22)
            composerImpl.updateRememberedValue(remembered)
        }
        val onDraw = remembered as Function1<*, *>
        composerImpl.end(false)
        androidx.compose.foundation.layout.c_2.c(
            androidx.compose.ui.draw.a_2.d(paddedModifier, onDraw),
            composerImpl
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = IndexedRestart(changed, 16)
    }
}

fun bindSmallWidgetItem(
    context: Context,
    remoteViews: RemoteViews,
    favouriteWidgetItem: FavouriteWidgetItem?,
    coverImageId: Int,
    logoImageId: Int,
    pickupIntervalId: Int,
    pickupTimeId: Int,
    itemViewId: Int,
    emptyViewId: Int?
) {
    if (favouriteWidgetItem != null) {
        remoteViews.setViewVisibility(itemViewId, 0)
        if (emptyViewId != null) {
            remoteViews.setViewVisibility(emptyViewId, 8)
        }
        if (ImageLoader.isMissing(favouriteWidgetItem.coverPicture.currentUrl)) {
            remoteViews.setImageViewBitmap(
                coverImageId,
                drawableToBitmap(
                    context,
                    2131231787,
                    ImageLoader.dpToPx(94),
                    ImageLoader.dpToPx(88)
                )
            )
        } else {
            loadImageIntoWidget(
                context,
                remoteViews,
                ComponentName(context, FavouritesSmallWidget::class.java),
                coverImageId,
                favouriteWidgetItem.coverPicture.currentUrl!!,
                ImageLoader.dpToPx(94),
                ImageLoader.dpToPx(88)
            )
        }
        if (ImageLoader.isMissing(favouriteWidgetItem.logoPicture.currentUrl)) {
            remoteViews.setImageViewBitmap(
                logoImageId, drawableToBitmap(
                    context,
                    2131231438,
                    ImageLoader.dpToPx(40),
                    ImageLoader.dpToPx(40)
                )
            )
        } else {
            loadTransformedImageIntoWidget(
                context,
                remoteViews,
                ComponentName(context, FavouritesSmallWidget::class.java),
                logoImageId,
                favouriteWidgetItem.logoPicture.currentUrl!!,
                ImageLoader.dpToPx(40),
                ImageLoader.dpToPx(40)
            )
        }

        remoteViews.setTextViewText(
            pickupTimeId,
            pickupTimeText(context, favouriteWidgetItem)
        )
        remoteViews.setTextViewText(
            pickupIntervalId,
            DateFormatter.formatInterval(context, favouriteWidgetItem.pickupInterval)
        )
        remoteViews.setOnClickPendingIntent(
            itemViewId,
            createItemPendingIntent(context, favouriteWidgetItem.itemId)
        )
    } else {
        remoteViews.setViewVisibility(itemViewId, 8)
        if (emptyViewId != null) {
            remoteViews.setViewVisibility(emptyViewId, 0)
            remoteViews.setOnClickPendingIntent(
                emptyViewId, createShareHomePendingIntent(context)
            )
        }
    }
}

fun showConfirmDialog(
    details: ReferralPrompt,
    onPositiveBtnClick: Function0<Unit>,
    onNegativeBtnClick: Function0<Unit>,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-2073275737)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(details)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onPositiveBtnClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onNegativeBtnClick)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composerImpl.shouldSkip()) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceableGroup(-112470779)
        val invalid = (dirty and 0x380) == 256
        val remembered = composerImpl.rememberedValue()
        val onDismissRequest = (if (invalid || remembered === Composers.EMPTY) {
            CallbackFactory.remember(0, onNegativeBtnClick, composerImpl)
        } else {
            remembered
        }) as Function0<*>
        composerImpl.end(false)
        WindowHost.dialog(
            onDismissRequest,
            DialogProperties(false, false, 20),
            ComposeHelpers.composableLambda(
                composerImpl,
                1046011504,
                DetailsDialogContent(details, onPositiveBtnClick, onNegativeBtnClick, 3)
            ),
            composerImpl,
            432,
            0
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ConfirmDialogRestart(details, onPositiveBtnClick, onNegativeBtnClick, changed, 14)
    }
}

fun createNameKey(str: String): PreferencesKey = PreferencesKey(str)

fun showReferralScreen(
    viewModel: ReferralViewModel,
    onInviteClicked: Function0<Unit>,
    onTermsClicked: Function0<Unit>,
    onNotificationClicked: Function0<Unit>,
    onBackPressed: Function0<Unit>,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1836167731)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(viewModel)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onInviteClicked)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onTermsClicked)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onNotificationClicked)) 2048 else 1024)
    }
    val finalDirty = if ((changed and 0x6000) == 0) {
        dirty or (if (composerImpl.changedInstance(onBackPressed)) 16384 else 8192)
    } else {
        dirty
    }
    if ((finalDirty and 0x2493) == 9362 && composerImpl.shouldSkip()) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceableGroup(286497075)
        val appBarState = AppBars.rememberTopAppBarState(composerImpl)
        val snapSpec = SnapSpec.DEFAULT
        val scrollBehavior = PinnedScrollBehavior(appBarState, snapSpec)
        composerImpl.end(false)

        val compositionResult = rememberLottieComposition(
            AssetSpec("user_referral_refer_friend_nobg.json"),
            composerImpl,
            6
        )

        Scaffolds.scaffold(
            androidx.compose.ui.input.nestedscroll.a_2.a(
                androidx.compose.foundation.layout.d_2.c,
                scrollBehavior.nestedScrollConnection(),
                null
            ),
            ComposeHelpers.composableLambda(composerImpl, -307203959, CallbackContent(7, onBackPressed)),
            null,
            null,
            null,
            0,
            0L,
            0L,
            null,
            ComposeHelpers.composableLambda(
                composerImpl,
                -667949986,
                ReferralContent(
                    compositionResult,
                    viewModel,
                    onInviteClicked,
                    onNotificationClicked,
                    onTermsClicked
                )
            ),
            composerImpl,
            805306416,
            508
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = ReferralScreenRestart(
            viewModel,
            onInviteClicked,
            onTermsClicked,
            onNotificationClicked,
            onBackPressed,
            changed
        )
    }
}


fun fetchLottieResult(context: Context, spec: CompositionSpec, cacheKey: String?): LottieTask {
    val task: LottieTask
    if (spec is UrlSpec) {
        if (cacheKey == "__LottieInternalDefaultCacheKey__") {
            val url = spec.url
            val urlCacheKey = "url_$url"
            task = CompositionFactory.fromCache(urlCacheKey, CompositionCallable(0, context, url, urlCacheKey), null)
        } else {
            val url = spec.url
            task = CompositionFactory.fromCache(cacheKey, CompositionCallable(0, context, url, cacheKey), null)
        }
    } else {
        if (spec !is AssetSpec) {
            throw NoWhenBranchMatchedException()
        }
        if (cacheKey == "__LottieInternalDefaultCacheKey__") {
            task = CompositionFactory.fromAsset(context, spec.assetName)
        } else {
            val assetName = spec.assetName
            val applicationContext = context.applicationContext
            task = CompositionFactory.fromCache(
                cacheKey,
                CompositionCallable(1, applicationContext, assetName, cacheKey),
                null
            )
        }
    }
    return task
}

fun provideViewModelStore(
    entry: NavBackStackEntry,
    stateHolder: SaveableStateHolder,
    content: Function2<*, *, *>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1579360880)
    ComposeFunctions.provideLocals(
        arrayOf(
            ViewModelStoreOwnerLocal.local.provides(entry),
            LocalContext.lifecycleOwner.provides(entry),
            LocalContext.savedStateRegistryOwner.provides(entry)
        ),
        ComposeHelpers.composableLambda(
            composerImpl,
            -52928304,
            SaveableStateLambda(stateHolder, content, changed, 0)
        ),
        composerImpl,
        56
    )
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = EntryLocalsRestart(entry, stateHolder, content, changed, 7)
    }
}


fun mergeBits(i: Int, i2: Int, i3: Int): Int {
    return (i and i3.inv()) or (i2 and i3)
}

fun showPriceDialog(
    modifier: Modifier?,
    price: Price?,
    currencyPrefix: String?,
    displayCurrencyCode: Boolean,
    currencyCode: String?,
    onDismiss: Function0<Unit>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-660214843)
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(price)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(currencyPrefix)) 256 else 128)
    }
    val displayCurrencyDefault = defaults and 8
    if (displayCurrencyDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(displayCurrencyCode)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(currencyCode)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 131072 else 65536)
    }
    var currentDisplayCurrencyCode = displayCurrencyCode
    if ((0x12493 and dirty) == 74898 && composerImpl.shouldSkip()) {
        composerImpl.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = ModifierCompanion.INSTANCE
        }
        if (displayCurrencyDefault != 0) {
            currentDisplayCurrencyCode = false
        }
        composerImpl.startReplaceableGroup(-914818520)
        val invalid = (0x70000 and dirty) == 131072
        val remembered = composerImpl.rememberedValue()
        val onDismissRequest = (if (invalid || remembered === Composers.EMPTY) {
            CallbackFactory.remember(10, onDismiss, composerImpl)
        } else {
            remembered
        }) as Function0<*>
        composerImpl.end(false)
        WindowHost.dialog(
            onDismissRequest,
            DialogProperties(false, false, 21),
            ComposeHelpers.composableLambda(
                composerImpl,
                2022874766,
                PriceDialogContent(
                    currentModifier,
                    onDismiss,
                    currentDisplayCurrencyCode,
                    price,
                    currencyPrefix,
                    currencyCode
                )
            ),
            composerImpl,
            432,
            0
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = PriceDialogRestart(
            currentModifier,
            price,
            currencyPrefix,
            currentDisplayCurrencyCode,
            currencyCode,
            onDismiss,
            changed,
            defaults
        )
    }
}

fun openFile(activity: Activity, file: File, type: String?): Boolean {
    val uri = FileProvider.getUriForFile(
        activity,
        activity.applicationContext.packageName,
        file
    )
    val intent = Intent("android.intent.action.VIEW")
    intent.setDataAndType(uri, type)
    intent.flags = 1
    if (intent.resolveActivity(activity.packageManager) != null) {
        activity.startActivity(intent)
        return true
    }
    return false
}

fun showDismissDialog(onDismiss: Function0<Unit>, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1600804155)
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(onDismiss)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && composerImpl.shouldSkip()) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceableGroup(191906366)
        val invalid = (dirty and 0xe) == 4
        val remembered = composerImpl.rememberedValue()
        val onDismissRequest = (if (invalid || remembered === Composers.EMPTY) {
            CallbackFactory.remember(11, onDismiss, composerImpl)
        } else {
            remembered
        }) as Function0<*>
        composerImpl.end(false)
        WindowHost.dialog(
            onDismissRequest,
            DialogProperties(false, false, 21),
            ComposeHelpers.composableLambda(composerImpl, 1031171356, CallbackContent(8, onDismiss)),
            composerImpl,
            432,
            0
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = DismissDialogRestart(changed, 15, onDismiss)
    }
}

fun rememberLottieComposition(
    spec: CompositionSpec,
    composer: Composer,
    changed: Int
): CompositionResult {
    val composerImpl = composer as ComposerImpl
    composerImpl.startReplaceableGroup(-1248473602)
    val retryPolicy = DefaultRetryPolicy(4, null)
    val context = composerImpl.consume(LocalContext.context) as Context
    composerImpl.startReplaceableGroup(1388713922)
    val specBits = (changed and 0xe) xor 6
    val resultInvalid = specBits > 4 && composerImpl.changed(spec) || (changed and 6) == 4
    var rememberedResult = composerImpl.rememberedValue()
    val empty = Composers.EMPTY
    if (resultInvalid || rememberedResult === empty) {
        rememberedResult = ComposeFunctions.mutableStateOf(CompositionResult())
        composerImpl.updateRememberedValue(rememberedResult)
    }
    val compositionResult = rememberedResult as MutableState<*>
    composerImpl.end(false)
    composerImpl.startReplaceableGroup(1388714213)
    val specChanged = !((specBits <= 4 || !composerImpl.changed(spec)) && (changed and 6) != 4)
    val taskInvalid = composerImpl.changed("__LottieInternalDefaultCacheKey__") or specChanged
    val rememberedTask = composerImpl.rememberedValue()
    if (taskInvalid || rememberedTask === empty) {
        composerImpl.updateRememberedValue(
            fetchLottieResult(context, spec, "__LottieInternalDefaultCacheKey__")
        )
    }
    composerImpl.end(false)
    ComposeEffects.launchedEffect(
        spec,
        "__LottieInternalDefaultCacheKey__",
        CompositionLoadEffect(
            retryPolicy,
            context,
            spec,
            null,
            "fonts/",
            ".ttf",
            "__LottieInternalDefaultCacheKey__",
            compositionResult,
            null
        ),
        composerImpl
    )
    val value = compositionResult.value as CompositionResult
    composerImpl.end(false)
    return value
}

fun showLoadingOverlay(
    changed: Int,
    defaults: Int,
    composer: Composer,
    onBackEvent: Function0<Unit>?,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(610302263)
    val backEventDefault = defaults and 1
    var currentOnBackEvent = onBackEvent
    val dirty = if (backEventDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(onBackEvent)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && composerImpl.shouldSkip()) {
        composerImpl.skipToGroupEnd()
    } else {
        if (backEventDefault != 0) {
            currentOnBackEvent = null
        }
        val colors = ComposeFunctions.appBarColors(AppColors.headerColor, composerImpl)
        AppBars.topAppBar(
            LoadingOverlayParts.title,
            null,
            ComposeHelpers.composableLambda(composerImpl, -1969535586, CallbackContent(9, currentOnBackEvent)),
            LoadingOverlayParts.actions,
            null,
            colors,
            null,
            composerImpl,
            3462,
            82
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = LoadingOverlayRestart(changed, defaults, currentOnBackEvent)
    }
}

// Removes an entry from an open-addressing table and relinks its chain
fun findInHashTable(
    key: Any?,
    value: Any?,
    mask: Int,
    table: Any,
    entries: IntArray,
    keys: Array<Any?>,
    values: Array<Any?>?
): Int {
    val hash = hashOf(key)
    val tableIndex = mask and hash
    var next: Int = readHashEntry(tableIndex, table)
    if (next == 0) {
        return -1
    }
    val hashPrefixMask = mask.inv()
    val hashPrefix = hash and hashPrefixMask
    var lastEntryIndex = -1
    while (true) {
        next--
        val entry = entries[next]
        if ((entry and hashPrefixMask) == hashPrefix && key == keys[next] &&
            (values == null || value == values[next])
        ) {
            val newNext = entry and mask
            if (lastEntryIndex == -1) {
                writeHashEntry(tableIndex, newNext, table)
            } else {
                entries[lastEntryIndex] = mergeBits(entries[lastEntryIndex], newNext, mask)
            }
            return next
        }
        val newNext = entry and mask
        if (newNext == 0) {
            return -1
        }
        lastEntryIndex = next
        next = newNext
    }
}

fun createNetworkMonitor(context: Context, listener: NetworkListener): NetworkObserver {
    val cm = ContextCompat.getSystemService(
        context,
        ConnectivityManager::class.java
    ) as ConnectivityManager?
    if (cm != null && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
        val networkObserver: NetworkObserver = try {
            RealNetworkObserver(
                cm,
                listener
            )
        } catch (e: Exception) {
            EmptyNetworkObserver()
        }
        return networkObserver
    }
    return EmptyNetworkObserver()
}

@Suppress("UNCHECKED_CAST")
suspend fun Lifecycle.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    require(state != Lifecycle.State.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
    if (currentState == Lifecycle.State.DESTROYED) {
        return
    }
    coroutineScope(
        androidx.lifecycle.j0_2(this, state, block, null) as suspend CoroutineScope.() -> Unit
    )
}


suspend fun repeatOnLifecycleOwner(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    owner.lifecycle.repeatOnLifecycle(state, block)
}

fun showLogoAnimation(composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-302087304)
    if (changed == 0 && composerImpl.shouldSkip()) {
        composerImpl.skipToGroupEnd()
    } else {
        val compositionResult = rememberLottieComposition(AssetSpec("logo_animation.json"), composerImpl, 6)
        composerImpl.startReplaceableGroup(-1690560511)
        var remembered = composerImpl.rememberedValue()
        if (remembered === Composers.EMPTY) {
            remembered = DismissAction(3)
            composerImpl.updateRememberedValue(remembered)
        }
        val onDismissRequest = remembered as Function0<*>
        composerImpl.end(false)
        WindowHost.dialog(
            onDismissRequest,
            null,
            ComposeHelpers.composableLambda(composerImpl, 329088463, LogoAnimationContent(compositionResult, 1)),
            composerImpl,
            390,
            2
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = IndexedRestart(changed, 17)
    }
}

fun showLoader(size: Int, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1435345737)
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(size)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && composerImpl.shouldSkip()) {
        composerImpl.skipToGroupEnd()
    } else {
        val lottieComposition = rememberLottieComposition(
            AssetSpec("tgtg_logo_loader_green.json"),
            composerImpl,
            6
        ).value as LottieComposition?
        androidx.lifecycle.r0_2.i(
            lottieComposition,
            androidx.compose.foundation.layout.d_2.l(ModifierCompanion.INSTANCE, size.toFloat()),
            false, false, 0.0f, Int.MAX_VALUE, false,
            false, false, null, false, false, null, null, false, false, null, false, null,
            composerImpl, 1572864, 0, 0, 2097084
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = LoaderRestart(size, changed, 2)
    }
}

fun setFormattedDateText(context: Context, remoteViews: RemoteViews, i: Int, str: String?) {
    val string = context.getString(2132017896)
    remoteViews.setTextViewText(
        i,
        String.format(
            string,
            DateFormatter.formatDateTime(
                context,
                DateFormatter.parseDate(str)
            )
        )
    )
}

fun showLogoAnimationWithModifier(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1979041018)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    val dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && composerImpl.shouldSkip()) {
        composerImpl.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = ModifierCompanion.INSTANCE
        }
        val compositionResult = rememberLottieComposition(AssetSpec("logo_animation.json"), composerImpl, 6)
        val colors = ComposeFunctions.cardColors(AppColors.cardColor, composerImpl, 6)
        val shape = Shapes.rounded(12)
        ComposeHelpers.surface(
            androidx.compose.foundation.layout.d_2.l(currentModifier, 70f),
            shape,
            colors,
            null,
            null,
            ComposeHelpers.composableLambda(composerImpl, -1959298568, LogoCardContent(compositionResult, 1)),
            composerImpl,
            196608,
            24
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = LogoCardRestart(currentModifier, changed, defaults)
    }
}

fun mixHash(i: Int): Int {
    return (Integer.rotateLeft(
        (i * -862048943),
        15
    ) * 461845907)
}

fun bindViewModel(stateHolder: SaveableStateHolder, content: Function2<*, *, *>, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1211832233)
    composerImpl.startReplaceableGroup(1729797275)
    val owner = ViewModelStoreOwnerLocal.getCurrent(composerImpl)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val extras = if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val viewModel = androidx.lifecycle.r0_2.q0(EntryIdViewModel::class.java, owner, null, extras, composerImpl)
    composerImpl.end(false)
    val entryViewModel = viewModel as EntryIdViewModel
    entryViewModel.saveableStateHolderRef = WeakReference(stateHolder)
    stateHolder.provide(entryViewModel.id, content, composerImpl, (changed and 0x70) or 0x208)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.block = SaveableStateLambda(stateHolder, content, changed, 1)
    }
}

fun hashOf(obj: Any?): Int {
    return mixHash(obj?.hashCode() ?: 0)
}

@Suppress("UNCHECKED_CAST")
suspend fun fetchComposition(
    context: Context,
    spec: CompositionSpec,
    imageAssetsFolder: String?,
    fontAssetsFolder: String?,
    fontFileExtension: String?,
    cacheKey: String?
): LottieComposition {
    val compositionTask = fetchLottieResult(context, spec, cacheKey)
    val composition = suspendCancellableCoroutine<Any?> { continuation ->
        compositionTask.addListener(TaskListener(continuation, 0))
        compositionTask.addFailureListener(TaskListener(continuation, 1))
    } as LottieComposition

    if (!composition.images.isEmpty()) {
        withContext(
            Dispatchers.IO,
            ImageAssetLoader(context, composition, imageAssetsFolder, null) as suspend CoroutineScope.() -> Any?
        )
    }
    if (!composition.fonts.isEmpty()) {
        withContext(
            Dispatchers.IO,
            FontAssetLoader(
                context,
                composition,
                fontAssetsFolder,
                fontFileExtension,
                null
            ) as suspend CoroutineScope.() -> Any?
        )
    }

    return composition

}

fun createTagKey(str: String): PreferencesKey = PreferencesKey(str)

fun asLiveData(flow: Flow<*>): androidx.lifecycle.k_2 {
    val context = EmptyCoroutineContext
    val block = androidx.lifecycle.s_2(flow, null)
    val liveData = androidx.lifecycle.k_2()
    val supervisorJob = SupervisorJob(null)
    val scope = CoroutineScope(Dispatchers.Main.immediate.plus(context).plus(supervisorJob))
    val onDone = OnDoneCallback(liveData, 3)
    liveData.m = androidx.lifecycle.e_2(liveData, block, 5000L, scope, onDone)
    if (flow is StateFlow<*>) {
        if (TaskExecutors.getInstance().delegate.isMainThread()) {
            liveData.k(flow.value)
        } else {
            liveData.i(flow.value)
        }
    }
    return liveData
}

fun readHashEntry(i: Int, any: Any): Int {
    return if (any is ByteArray) {
        any[i].toInt() and 255
    } else {
        if (any is ShortArray) {
            any[i].toInt() and 65535
        } else {
            (any as IntArray)[i]
        }
    }
}

fun createLabelKey(str: String): PreferencesKey = PreferencesKey(str)

fun writeHashEntry(i: Int, i2: Int, obj: Any) {
    if (obj is ByteArray) {
        obj[i] = i2.toByte()
    } else if (obj is ShortArray) {
        obj[i] = i2.toShort()
    } else {
        (obj as IntArray)[i] = i2
    }
}

fun createAnrReport(
    cause: String?,
    stackTrace: String?
): InstrumentData {
    val data = InstrumentData()
    data.type = InstrumentType.AnrReport
    val appContext = FacebookSdk.getApplicationContext()
    val packageName = appContext.packageName
    var versionName: String? = null
    try {
        val packageInfo =
            appContext.packageManager.getPackageInfo(packageName, 0)
        packageInfo?.also { info ->
            versionName = info.versionName
        }
    } catch (unused: PackageManager.NameNotFoundException) {
    }
    data.appVersion = versionName
    data.cause = cause
    data.stackTrace = stackTrace
    val currentTimeMillis = System.currentTimeMillis() / 1000
    data.timestamp = currentTimeMillis
    data.filename =
        StringBuffer().append("anr_log_").append(currentTimeMillis.toString()).append(".json")
            .toString()
    return data
}


fun joinToString(list: ArrayList<Any?>): String {
    return list.joinToString(transform = ListFormatters.lineTransform)
}

fun createCrashReport(
    th: Throwable?,
    reportType: InstrumentType
): InstrumentData {
    val data = InstrumentData()
    data.type = reportType
    val appContext = FacebookSdk.getApplicationContext()
    val packageName = appContext.packageName
    var stackTraceJson: String? = null
    val versionName: String? = try {
        val packageInfo =
            appContext.packageManager.getPackageInfo(packageName, 0)
        packageInfo?.versionName

    } catch (unused: PackageManager.NameNotFoundException) {
        null
    }

    data.appVersion = versionName
    data.cause = when {
        th == null -> null
        th.cause == null -> th.toString()
        else -> th.cause.toString()
    }

    if (th != null) {
        val result = JSONArray()
        var throwable: Throwable? = th
        var previous: Throwable? = null
        // walk the cause chain, stopping on a self-referencing cause
        while (true) {
            if (throwable == null || throwable === previous) {
                break
            }
            for (stackTraceElement in throwable.stackTrace) {
                result.put(stackTraceElement.toString())
            }
            val cause = throwable.cause
            previous = throwable
            throwable = cause
        }
        stackTraceJson = result.toString()
    }

    data.stackTrace = stackTraceJson
    val currentTimeMillis = System.currentTimeMillis() / 1000
    data.timestamp = currentTimeMillis
    val logPrefix = when (reportType) {
        InstrumentType.Analysis -> "analysis_log_"
        InstrumentType.AnrReport -> "anr_log_"
        InstrumentType.CrashReport -> "crash_log_"
        InstrumentType.CrashShield -> "shield_log_"
        InstrumentType.ThreadCheck -> "thread_check_log_"
        else -> "Unknown"
    }

    data.filename =
        StringBuffer().append(logPrefix).append(currentTimeMillis.toString()).append(".json").toString()
    return data

}


fun <E> unmodifiableListCopy(list: List<E>): List<E> {
    return when (list.size) {
        0 -> emptyList()
        1 -> Collections.singletonList(list.first())
        else -> DesugarCollections.unmodifiableList(
            ArrayList(list)
        )
    }
}

fun checkArgument(s: String?, z: Boolean) {
    if (!z) {
        throw IllegalArgumentException(s.toString())
    }
}

fun <T, V> unmodifiableMapCopy(map: Map<T, V>): Map<T, V> {
    when (map.size) {
        0 -> return emptyMap()
        1 -> {
            val entry = map.entries.first()
            return Collections.singletonMap(entry.key, entry.value)
        }
    }
    return DesugarCollections.unmodifiableMap(
        LinkedHashMap(map)
    )
}

fun checkArgumentOnly(z: Boolean) = when {
    !z -> throw IllegalArgumentException()
    else -> {}
}

fun toJsonValue(obj: Any?): Any? {
    if (obj is Map<*, *>) {
        return mapToJsonObject(
            obj
        )
    }
    if (obj is Collection<*>) {
        val jSONArray = JSONArray()
        val it = obj.iterator()
        while (it.hasNext()) {
            jSONArray.put(toJsonValue(it.next()))
        }
        return jSONArray
    } else if (obj !is Array<*>) {
        return obj
    } else {
        val jSONArray2 = JSONArray()
        obj.forEach {
            jSONArray2.put(
                toJsonValue(
                    it
                )
            )
        }
        return jSONArray2
    }
}

fun checkArgumentFormat(z: Boolean, str: String, vararg objArr: Any?) {
    if (!z) {
        throw IllegalArgumentException(
            String.format(
                str,
                *objArr
            )
        )
    }
}

fun mapToJsonObject(map: Map<*, *>?): JSONObject? {
    if (map == null) {
        return null
    }
    val jSONObject = JSONObject()

    for ((key, value) in map) {
        val stringKey = key as? String
        if (stringKey == null) {
            Unit
        } else {
            jSONObject.put(stringKey, toJsonValue(value))
        }
    }

    return jSONObject
}


fun checkElementsNotNull(i: Int, vararg objArr: Any?) {
    for (i2 in 0 until i) {
        if (objArr[i2] == null) {
            throw NullPointerException("at index $i2")
        }
    }
}

@Throws(JSONException::class)
fun jsonObjectToMap(jSONObject: JSONObject): LinkedHashMap<String, Any?> {
    val linkedHashMap = LinkedHashMap<String, Any?>()

    val keys = jSONObject.keys()
    while (keys.hasNext()) {
        val str = keys.next()
        linkedHashMap[str] = jsonToNative(jSONObject.get(str))
    }

    return linkedHashMap
}

fun checkEntryNotNull(k: Any?, v: Any?) = when {
    k == null -> throw NullPointerException("null key in entry: null=${v.toString()}")
    v == null -> throw NullPointerException("null value in entry: ${k.toString()}=null")
    else -> {}
}

fun resolveScaleValue(dimension: coil.size.Dimension, scale: Scale): Float {
    return if (dimension is PixelDimension) {
        dimension.px.toFloat()
    } else {
        when (scale) {
            Scale.FILL -> Float.MIN_VALUE
            Scale.FIT -> Float.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

fun checkThreadIsLooper(handler: com.google.android.gms.internal.measurement.W_2) {
    val looper = Looper.myLooper()
    if (looper != handler.looper) {
        val currentThreadName = if (looper != null) looper.thread.name else "null current looper"
        throw IllegalStateException(
            "Must be called on " +
                    handler.looper.thread.name +
                    " thread, but got " +
                    currentThreadName +
                    "."
        )
    }
}


fun updateLargeWidgets(context: Context) {
    val intent = Intent(context, FavouritesLargeWidget::class.java)
    intent.action = "android.appwidget.action.APPWIDGET_UPDATE"
    intent.putExtra(
        "appWidgetIds",
        AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, FavouritesLargeWidget::class.java))
    )
    context.sendBroadcast(intent)
}

fun checkNotMainThread(str: String?) {
    if (Looper.getMainLooper() != Looper.myLooper()) {
        throw IllegalStateException(str)
    }
}

fun updateWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    widgetState: WidgetState?
) {
    var remoteViews = RemoteViews(context.packageName, 2131558626)
    if (widgetState !is LoadingState) {
        if (widgetState is ContentState) {
            remoteViews = RemoteViews(context.packageName, 2131558625)
            val items = widgetState.items
            bindLargeWidgetItem(
                context,
                remoteViews,
                if (items != null) items[0] as FavouriteWidgetItem? else null,
                2131362907,
                2131362906,
                2131362912,
                2131362909,
                2131362911,
                2131362910,
                2131362905,
                null
            )
            val itemCount = widgetState.items?.size
            bindLargeWidgetItem(
                context,
                remoteViews,
                if ((itemCount ?: 0) > 1) widgetState.items!![1] as FavouriteWidgetItem? else null,
                2131362915,
                2131362582,
                2131362920,
                2131362583,
                2131362585,
                2131362584,
                2131362581,
                2131362903
            )
            bindLargeWidgetItem(
                context,
                remoteViews,
                if ((widgetState.items?.size ?: 0) > 2) widgetState.items!![2] as FavouriteWidgetItem? else null,
                2131362923,
                2131362922,
                2131362928,
                2131362925,
                2131362927,
                2131362926,
                2131362921,
                2131362904
            )
            setFormattedDateText(context, remoteViews, 2131362931, widgetState.lastUpdated)
            remoteViews.setOnClickPendingIntent(
                2131362930,
                largeWidgetBroadcast(context, "ACTION_CONTENT_REFRESH")
            )
            remoteViews.setOnClickPendingIntent(
                2131362902,
                favoritesMapPendingIntent(context)
            )
        } else if (widgetState is PromptState) {
            remoteViews = RemoteViews(context.packageName, 2131558629)
            remoteViews.setTextViewText(2131362534, context.getString(2132017905))
            remoteViews.setTextViewText(2131362533, context.getString(2132017906))
            remoteViews.setOnClickPendingIntent(2131362533, createShareHomePendingIntent(context))
        } else if (widgetState is OpenFromMapState) {
            remoteViews = RemoteViews(context.packageName, 2131558629)
            remoteViews.setTextViewText(2131362534, context.getString(2132017899))
            remoteViews.setTextViewText(2131362533, context.getString(2132017900))
            remoteViews.setOnClickPendingIntent(2131362533, favoritesMapPendingIntent(context))
        } else if (widgetState is NoFavouritesState) {
            remoteViews = RemoteViews(context.packageName, 2131558629)
            remoteViews.setTextViewText(2131362534, context.getString(2132017903))
            remoteViews.setTextViewText(2131362533, context.getString(2132017904))
            remoteViews.setOnClickPendingIntent(2131362533, createShareHomePendingIntent(context))
        } else if (widgetState is LoggedOutState) {
            remoteViews = RemoteViews(context.packageName, 2131558629)
            remoteViews.setTextViewText(2131362534, context.getString(2132017901))
            remoteViews.setTextViewText(2131362533, context.getString(2132017902))
            remoteViews.setOnClickPendingIntent(
                2131362533,
                largeWidgetBroadcast(context, "ACTION_REFRESH")
            )
        } else if (widgetState is CustomerDataErrorState) {
            remoteViews = RemoteViews(context.packageName, 2131558629)
            remoteViews.setTextViewText(2131362534, context.getString(2132017897))
            remoteViews.setTextViewText(2131362533, context.getString(2132017898))
            remoteViews.setOnClickPendingIntent(
                2131362533,
                largeWidgetBroadcast(context, "ACTION_CUSTOMER_ACCOUNT")
            )
        }
    }
    try {
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    } catch (e: Throwable) {
    }
}

fun checkNotNegative(i: Int, errorMessage: String) {
    require(i >= 0) {
         "$errorMessage cannot be negative but was: $i"
    }
}

fun updateSmallWidgets(context: Context) {
    val intent = Intent(context, FavouritesSmallWidget::class.java)
    intent.action = "android.appwidget.action.APPWIDGET_UPDATE"
    intent.putExtra(
        "appWidgetIds",
        AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, FavouritesSmallWidget::class.java))
    )
    context.sendBroadcast(intent)
}

fun WorkManagerImpl.enqueueWork(request: WorkRequest) {
    val requests = Collections.singletonList(request)
    if (requests.isEmpty()) {
        throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
    }
    WorkContinuationImpl(this, null, ExistingWorkPolicy.KEEP, requests).enqueue()
}
