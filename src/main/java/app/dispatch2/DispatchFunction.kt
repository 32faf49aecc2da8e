/*
 * Bundles many small, unrelated callbacks into one Function0: the constructor stores a target
 * object and an integer kind, and invoke() switches on kind, casts target to the type that branch
 * expects, and runs that branch's work. Kinds 1 and 2 are image decoders that return a
 * DecodeResult. Kind 1 decodes a raster image with BitmapFactory, applying EXIF orientation,
 * sampling and density scaling; kind 2 renders an SVG document into a new bitmap. The remaining
 * kinds perform UI, navigation or analytics actions, and a few return a value. Branches share no
 * state beyond target, so each call is independent.
 */
package app.dispatch2

import androidx.lifecycle.viewModelScope
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import androidx.lifecycle.r0_2
import app.badges.BadgeViewModel
import app.callback.FlowHolder
import app.collections.MapUtils2
import app.compose2.AnalyticsTracker
import app.databinding.OrderRedeemBottomSheetBinding
import app.discover.SelectionState
import app.discover.items.ItemRow
import app.donation.DonationSubmitJob
import donation.DonationViewModel
import app.exif.ExifReader
import app.image.decode.BitmapDrawing
import app.image.decode.ColorSpaceSupport
import coil.decode.ResourceMetadata
import app.image.decode.ErrorCapturingSource
import app.image.decode.ExifData
import app.image.decode.ExifInputStream
import app.image.decode.ExifMimeTypes
import coil.decode.ExifOrientationPolicy
import app.image.decode.ImageRequest
import coil.decode.DecodeResult
import app.image.decode.SvgRequest
import coil.size.Scale
import app.image.size.Size2
import app.image.util.ScaleUtils
import app.item.adapter.FlashSaleViewHolder
import app.item.card.ItemViewBinder
import app.item.card.ItemViewHolder
import Id.c_2
import app.math.DensityUtils
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import app.model.ActivityTransitions
import app.model.ExitTransitionBuilder
import app.model.LaunchScreen
import app.model.TabSection
import app.order.view.ProfileView
import app.prefs.PreferenceUtils
import app.reminder.ReminderHolder
import app.navigation.ActivityNavigation
import app.screen.ScreenFactory
import preferences.AppSettings
import app.sourceutil.SourceBuffers
import app.svg.RendererState
import app.svg.SvgDocument
import app.svg.SvgLength
import app.svg.SvgRect
import app.svg.SvgRenderer
import app.svg.SvgStyle
import navigator.ActivityNavigator
import app.util.resolveScaleValue
import app.viewmodel.ViewModelHolder
import com.adyen.threeds2.internal.deviceinfo.parameter.settings.global.a_2
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.charity.help.DonationContactUsActivity
import com.app.tgtg.activities.deeplink.DeepLinkActivity
import com.app.tgtg.activities.demographics.DemographicsActivity
import com.app.tgtg.activities.demographics.thanks.DemographicsThanksFragment
import com.app.tgtg.activities.flashsales.favorites.FlashSalesFavoritesListActivity
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.login.email.EmailAccessActivity
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.app.tgtg.activities.login.optin.OptInActivity
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.activities.postpurchase.email.EmailPromptFragment
import com.app.tgtg.activities.postpurchase.notification.NotificationExplanationFragment
import com.app.tgtg.activities.postpurchase.phone.AddPhoneNumberFragment
import com.app.tgtg.activities.postpurchase.success.purchase.PurchaseSuccessFragment
import com.app.tgtg.activities.rating.RatingActivity
import com.app.tgtg.activities.rating.thanks.RatingThanksFragment
import com.app.tgtg.activities.survey.bringmagic.BringBackMagicActivity
import com.app.tgtg.customview.TGTGLoadingView
import com.braze.Braze
import com.braze.BrazeUser
import java.util.Stack

/**
 * A zero-argument function whose behaviour is fixed by kind at construction; target must be an
 * instance of the class the matching branch casts to, or Kotlin's as cast throws
 * ClassCastException when invoked.
 */
class DispatchFunction(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function0<Any?> {
    /**
     * Returns the branch's value where a branch returns one; every other branch falls through to
     * Unit at the end.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Reads lazyValue.value from the holder and hands it back as the result.
            0 -> return (target as LazyHolder).lazyValue.value
            1 -> {
                val request = target as ImageRequest
                val options = BitmapFactory.Options()
                val imageSource = request.source
                // The wrapper records a read failure instead of losing it, and the error is
                // checked after each BitmapFactory pass. A broken stream is then rethrown rather
                // than showing up only as a null or partial decode.
                val eofExceptionTracker = ErrorCapturingSource(imageSource.source())
                val bufferedSource = SourceBuffers.buffer(eofExceptionTracker)

                // Read bitmap bounds.
                options.inJustDecodeBounds = true
                // First pass reads only the header into outWidth, outHeight, outMimeType and
                // outConfig. It reads through peek(), so the bytes stay buffered for the EXIF read
                // and the real decode.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                eofExceptionTracker.error?.let { throw it }
                options.inJustDecodeBounds = false

                // Determine exif data.
                val outMimeType = options.outMimeType
                // Chooses whether to parse EXIF. RESPECT_PERFORMANCE only does so for MIME types
                // listed as supported, and a null MIME type from the bounds pass counts as
                // unsupported.
                val readExif = when (request.exifOrientationPolicy) {
                    ExifOrientationPolicy.RESPECT_PERFORMANCE ->
                        outMimeType != null && ExifMimeTypes.supported.contains(outMimeType)
                    ExifOrientationPolicy.IGNORE -> false
                    ExifOrientationPolicy.RESPECT_ALL -> true
                }
                // Reads the Orientation tag twice, once for the mirror flag and once for the
                // rotation; a missing or non-numeric tag falls back to 1, which gives no flip and
                // 0 degrees.
                val exifInfo = if (readExif) {
                    val exif = ExifReader(ExifInputStream(bufferedSource.peek().inputStream()))
                    val flipAttribute = exif.attribute("Orientation")
                    val flipOrientation = if (flipAttribute != null) {
                        try {
                            flipAttribute.intValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else 1
                    // Orientations 2, 4, 5 and 7 are the mirrored ones; for example, 7 is both
                    // flipped and rotated 90 degrees by the mapping below.
                    val isFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5
                    val rotationAttribute = exif.attribute("Orientation")
                    val rotationOrientation = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.intValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else 1
                    // Maps orientation to clockwise degrees: 3 and 4 to 180, 5 and 8 to 270, 6 and
                    // 7 to 90, anything else to 0.
                    val rotationDegrees = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifData(isFlipped, rotationDegrees)
                } else ExifData.NONE

                eofExceptionTracker.error?.let { throw it }
                options.inMutable = false

                // Apply the color space, premultiplication and bitmap config options.
                val decodeOptions = request.options
                if (Build.VERSION.SDK_INT >= 26) {
                    decodeOptions.colorSpace?.let { ColorSpaceSupport.setColorSpace(options, it) }
                }
                options.inPremultiplied = decodeOptions.premultiplied
                val rotation = exifInfo.rotationDegrees
                var colorType = decodeOptions.config
                // When a flip or rotation will be drawn into a new bitmap later, a null config, or
                // one for which r0_2.Q returns true, is replaced with ARGB_8888.
                if ((exifInfo.isFlipped || rotation > 0) && (colorType == null || r0_2.Q(colorType))) {
                    colorType = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is only substituted for JPEG sources, and only when the chosen config is
                // ARGB_8888.
                if (decodeOptions.allowRgb565 && colorType == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    colorType = Bitmap.Config.RGB_565
                }
                // Keeps half-float precision when the source itself decodes as RGBA_F16, unless a
                // HARDWARE bitmap was requested.
                options.inPreferredConfig =
                    if (Build.VERSION.SDK_INT >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && colorType != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else colorType

                // Calculate the image's density.
                val metadata = imageSource.metadata()
                val context = decodeOptions.context
                val size = decodeOptions.size
                // A resource decoded at unbounded size is scaled by the platform from the
                // resource's own density to the display density, with no subsampling.
                if (metadata is ResourceMetadata && size == Size2.UNBOUNDED) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi
                } else {
                    val outWidth = options.outWidth
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // For 90 and 270 degree rotations, width and height are swapped so the
                            // target size is compared against the image as it will appear after
                            // rotation.
                            val srcWidth = if (rotation == 90 || rotation == 270) outHeight else outWidth
                            val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                            val scale = decodeOptions.scale
                            val dstWidth = if (size == Size2.UNBOUNDED) srcWidth else ScaleUtils.dimensionToPx(
                                size.width,
                                scale
                            )
                            val dstHeight = if (size == Size2.UNBOUNDED) srcHeight else ScaleUtils.dimensionToPx(
                                size.height,
                                scale
                            )
                            // Sample sizes are powers of two below each ratio. Example: source
                            // 4000x3000, target 1000x1000. The width ratio 4 gives 4 and the ratio
                            // 3 gives 2, so FILL picks 2 and FIT picks 4.
                            val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                            var sampleSize = when (scale) {
                                Scale.FILL -> Math.min(widthSample, heightSample)
                                Scale.FIT -> Math.max(widthSample, heightSample)
                            }
                            // A source smaller than the target gives a ratio of 0,
                            // highestOneBit(0) is 0, and this clamps it back to 1.
                            if (sampleSize < 1) sampleSize = 1
                            options.inSampleSize = sampleSize
                            val sample = sampleSize.toDouble()
                            // The remaining scale is applied after sampling. In the FILL example
                            // the sampled size is 2000x1500, giving ratios 0.5 and 0.667, and the
                            // maximum, 0.667, is kept. With FIT the sampled size is 1000x750,
                            // giving 1.0 and 1.333, and the minimum, 1.0, means no scaling.
                            val widthScale = dstWidth / (srcWidth / sample)
                            val heightScale = dstHeight / (srcHeight / sample)
                            var scaleFactor = when (scale) {
                                Scale.FILL -> Math.max(widthScale, heightScale)
                                Scale.FIT -> Math.min(widthScale, heightScale)
                            }
                            // With preventUpscaling set, any factor above 1 is capped at 1, which
                            // also turns inScaled off.
                            if (decodeOptions.preventUpscaling && scaleFactor > 1.0) scaleFactor = 1.0
                            options.inScaled = scaleFactor != 1.0
                            // BitmapFactory scales by inTargetDensity / inDensity. Fixing one side
                            // at Integer.MAX_VALUE and deriving the other keeps that ratio close
                            // to scaleFactor; 0.667 gives a target density of about two thirds of
                            // MAX_VALUE.
                            if (options.inScaled) {
                                if (scaleFactor > 1.0) {
                                    options.inDensity = DensityUtils.roundDouble(Integer.MAX_VALUE / scaleFactor)
                                    options.inTargetDensity = Integer.MAX_VALUE
                                } else {
                                    options.inDensity = Integer.MAX_VALUE
                                    options.inTargetDensity = DensityUtils.roundDouble(Integer.MAX_VALUE * scaleFactor)
                                }
                            }
                        } else {
                            // Unknown dimensions from the bounds pass (zero or negative) mean no
                            // sampling and no scaling.
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // Decode the bitmap.
                val decodedBitmap: Bitmap? = bufferedSource.use { source ->
                    BitmapFactory.decodeStream(source.inputStream(), null, options)
                }
                // The full decode consumes and closes the buffered source through use, and this
                // check then surfaces any captured read error before the null check below.
                eofExceptionTracker.error?.let { throw it }
                var bitmap = decodedBitmap
                    ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                // Tags the bitmap with the display density so the drawable reports its size at
                // that density.
                bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi)

                // Apply the EXIF flip and rotation.
                if (exifInfo.isFlipped || rotation > 0) {
                    // The matrix mirrors horizontally about the centre, then rotates about the
                    // centre; mapRect finds where the image lands, and the translation moves that
                    // box back to the origin.
                    val matrix = Matrix()
                    val centerX = bitmap.getWidth() / 2.0f
                    val centerY = bitmap.getHeight() / 2.0f
                    if (exifInfo.isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.getWidth().toFloat(), bitmap.getHeight().toFloat())
                    matrix.mapRect(bounds)
                    // Example: a 200x100 bitmap rotated 90 degrees about (100,50) maps to x
                    // 50..150, y -50..150. Translating by (-50, 50) puts it at 0..100 by 0..200,
                    // matching the swapped 100x200 target bitmap.
                    if (bounds.left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }
                    val rotatedBitmap = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig() ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), bitmap.getConfig() ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(rotatedBitmap).drawBitmap(bitmap, matrix, BitmapDrawing.paint)
                    // The decoded bitmap is owned here and only the transformed copy is returned,
                    // so it is recycled at once.
                    bitmap.recycle()
                    bitmap = rotatedBitmap
                }
                // The result is flagged as sampled when subsampling or density scaling changed the
                // size from the source.
                val is_sampled = options.inSampleSize > 1 || options.inScaled
                return DecodeResult(BitmapDrawable(context.getResources(), bitmap), is_sampled)
            }

            2 -> {
                val svgRequest = target as SvgRequest
                val document = svgRequest.source.source().use { source ->
                    SvgDocument.parse(source.inputStream())
                }
                // A document without a root element is rejected before any sizing.
                val svg = document.root ?: throw IllegalArgumentException("SVG document is empty")
                val rootViewBox: RectF? = svg.viewBox?.let { viewBox -> RectF(viewBox.minX, viewBox.minY, viewBox.maxX(), viewBox.maxY()) }
                val svgWidth: Float
                val svgHeight: Float
                // Intrinsic size comes from the viewBox when the request asks for it and one
                // exists; otherwise it comes from the document box.
                if (svgRequest.useViewBox && rootViewBox != null) {
                    svgWidth = rootViewBox.width()
                    svgHeight = rootViewBox.height()
                } else {
                    if (document.root == null) throw IllegalArgumentException("SVG document is empty")
                    svgWidth = document.documentBox().width
                    if (document.root == null) throw IllegalArgumentException("SVG document is empty")
                    svgHeight = document.documentBox().height
                }

                val requestOptions = svgRequest.options
                // With an unbounded request the intrinsic size is used directly, and any
                // non-positive side falls back to 512.
                val (dstWidth, dstHeight) = if (requestOptions.size == Size2.UNBOUNDED) {
                    (if (svgWidth > 0.0f) svgWidth else 512.0f) to (if (svgHeight > 0.0f) svgHeight else 512.0f)
                } else {
                    resolveScaleValue(requestOptions.size.width, requestOptions.scale) to
                        resolveScaleValue(requestOptions.size.height, requestOptions.scale)
                }
                // The aspect ratio is preserved when the intrinsic size is known. Example: a
                // 100x50 SVG into 300x300 gives ratios 3 and 6, so FIT yields 300x150 and FILL
                // yields 600x300. The results are truncated by toInt.
                val (scaledWidth, scaledHeight) = if (svgWidth > 0.0f && svgHeight > 0.0f) {
                    val widthRatio = dstWidth / svgWidth
                    val heightRatio = dstHeight / svgHeight
                    val scale = when (requestOptions.scale) {
                        Scale.FILL -> Math.max(widthRatio, heightRatio)
                        Scale.FIT -> Math.min(widthRatio, heightRatio)
                    }
                    (scale * svgWidth).toInt() to (scale * svgHeight).toInt()
                } else DensityUtils.roundFloat(dstWidth) to DensityUtils.roundFloat(dstHeight)

                // Without a viewBox, one is added from the intrinsic size. Setting width and
                // height to 100% then makes the content stretch to whatever viewport it is
                // rendered into.
                if (rootViewBox == null && svgWidth > 0.0f && svgHeight > 0.0f) {
                    (document.root ?: throw IllegalArgumentException("SVG document is empty")).viewBox = SvgRect(0.0f, 0.0f, svgWidth, svgHeight)
                }
                (document.root ?: throw IllegalArgumentException("SVG document is empty")).width = SvgLength.parse("100%")
                (document.root ?: throw IllegalArgumentException("SVG document is empty")).height = SvgLength.parse("100%")

                // A null or HARDWARE config becomes ARGB_8888, because drawing through a Canvas
                // needs a software bitmap.
                val config = requestOptions.config
                val bitmap = Bitmap.createBitmap(
                    scaledWidth,
                    scaledHeight,
                    if (config == null || Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
                )

                a_2.B(requestOptions.parameters.entryMap["coil#css"])
                val canvas = Canvas(bitmap)
                // The viewport is exactly the bitmap's pixel size, so rendering fills the bitmap.
                val viewPort = SvgRect(0.0f, 0.0f, canvas.getWidth().toFloat(), canvas.getHeight().toFloat())

                // Render the document into the bitmap.
                val renderer = SvgRenderer()
                // The renderer is configured with the canvas, document and a fixed 96 dpi, which
                // is used when SVG lengths are converted to pixels.
                renderer.renderOptions = null
                renderer.canvas = canvas
                renderer.dpi = 96.0f
                renderer.document = document
                val root = document.root
                if (root == null) {
                    Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.")
                } else {
                    val viewBox = root.viewBox
                    val preserveAspectRatio = root.preserveAspectRatio
                    // A fresh style state built from the defaults is set up, and a copy of it is
                    // pushed, so the state stack starts with a baseline beneath the root's own
                    // state.
                    renderer.state = RendererState()
                    renderer.stateStack = Stack()
                    renderer.updateStyle(renderer.state, SvgStyle.defaults())
                    val state = renderer.state
                    state.viewPort = null
                    state.preserveSpace = false
                    renderer.stateStack.push(RendererState(state))
                    renderer.groupStack = Stack()
                    renderer.clipStack = Stack()
                    // The root's preserveSpace setting overrides the default only when the
                    // document specifies one.
                    val preserveSpace = root.preserveSpace
                    if (preserveSpace != null) {
                        renderer.state.preserveSpace = preserveSpace
                    }
                    // Saves the baseline state. The matching popState after render restores it, so
                    // the push and pop must stay paired.
                    renderer.pushState()
                    // The box starts as the viewport, and the root's width and height lengths are
                    // resolved against its sides; with the 100% values set above they follow the
                    // viewport size.
                    val box = SvgRect(viewPort)
                    val rootWidth = root.width
                    if (rootWidth != null) {
                        box.width = rootWidth.toPixels(renderer, box.width)
                    }
                    val rootHeight = root.height
                    if (rootHeight != null) {
                        box.height = rootHeight.toPixels(renderer, box.height)
                    }
                    renderer.render(root, box, viewBox, preserveAspectRatio)
                    renderer.popState()
                }
                // The SVG result is always reported as sampled, since it is rasterised at the
                // computed size.
                return DecodeResult(BitmapDrawable(requestOptions.context.getResources(), bitmap), true)
            }

            3 -> {
                val activity = target as BadgesActivity
                // Delegates back navigation to the activity's OnBackPressedDispatcher, so any
                // registered callbacks run first.
                activity.onBackPressedDispatcher.onBackPressed()
            }

            4 -> {
                val viewModel = target as BadgeViewModel
                // Records the badge screen view through the view model's tracking manager.
                viewModel.eventTrackingManager.track(AnalyticsEvent.SCREEN_BADGE)
            }

            5 -> {
                val activity = target as DonationContactUsActivity
                activity.finish()
            }

            6 -> {
                val viewModel = target as DonationViewModel
                // Passes the view model's viewModelScope and a new DonationSubmitJob for this view
                // model to Va.g_2.A.
                Va.g_2.A(viewModel.viewModelScope, null, null, DonationSubmitJob(viewModel, null), 3)
            }

            // Returns whatever the holder resolves to.
            7 -> return (target as ViewModelHolder).resolve()
            8 -> {
                val activity = target as DeepLinkActivity
                // Logs a login event with fixed method, user-type and verification parameters
                // before the one-time Braze update.
                activity.viewModelLazy.value.trackEvent(
                    AnalyticsEvent.CORE_LOGGED_IN,
                    MapUtils2.of(
                        Pair(AnalyticsParam.METHOD, "Email"),
                        Pair(AnalyticsParam.USER_TYPE, "Store"),
                        Pair(AnalyticsParam.VERIFICATION_METHOD, "None")
                    )
                )
                // The Braze store-user attribute is written at most once, guarded by a stored
                // preference. The flag is saved even when Braze is disabled or the write fails, so
                // it is not retried.
                if (!AppSettings.usersettings.getBoolean("hasStoreUserSetInBraze", false)) {
                    val brazeTracker = activity.viewModelLazy.value.analyticsManager.braze
                    if (!brazeTracker.enabled) {
                        c_2.a.info("Not tracking to Braze")
                    } else {
                        try {
                            val currentUser: BrazeUser? = Braze.getInstance(brazeTracker.context).currentUser
                            currentUser?.setCustomUserAttribute(AnalyticsEvent.BRAZE_STORE_USER.key(), true)
                        } catch (e: Throwable) {
                            brazeTracker.enabled = false
                            c_2.a.error(e)
                        }
                    }
                    PreferenceUtils.putBoolean(AppSettings.usersettings, "hasStoreUserSetInBraze", true)
                }
                // After preparing the exit, a transition to the splash launch screen is started
                // and the current activity is finished.
                ActivityNavigator.prepareExit(activity)
                val builder = ExitTransitionBuilder(activity, null, LaunchScreen.SHOW_SPLASH, null, null, true, false, 130906)
                builder.finishCurrent = true
                builder.launch()
            }

            9 -> {
                val activity = target as DemographicsActivity
                // Restarts at LoginActivity with the unauthorized, deleted and fromLogout extras,
                // using the custom transition animations, then finishes this activity.
                val intent2 = Intent(activity, LoginActivity::class.java)
                intent2.setFlags(268468224)
                intent2.addFlags(67108864).putExtra("unauthorized", true).putExtra("deleted", false).putExtra("fromLogout", true)
                activity.startActivity(intent2, ActivityTransitions.animationBundle(activity, 2130772020, 2130772021))
                activity.finish()
            }

            10 -> {
                val fragment = target as DemographicsThanksFragment
                val requireActivity = fragment.requireActivity()
                // Leaves the thank-you screen for the main screen opened on the discover tab.
                val builder = ExitTransitionBuilder(requireActivity)
                builder.withTab(TabSection.DISCOVER)
                builder.launch()
            }

            11 -> {
                val activity = target as FlashSalesFavoritesListActivity
                // Returns a new tracker bound to this activity.
                return AnalyticsTracker(activity)
            }

            12 -> {
                val selectionState = target as SelectionState
                val model = selectionState.model
                // The click callback runs only when one is set and the selected row is an ItemRow
                // holding an item; any other case does nothing.
                if (model.onItemClick != null) {
                    val row = selectionState.row
                    if (row is ItemRow) {
                        if (row.item != null) {
                            val item = row.item!!
                            model.onItemClick!!.invoke(item)
                        }
                    }
                }
            }

            13 -> {
                val fragment = target as ScreenFactory
                // Returns a new FlowHolder wrapping the factory with the value 2.
                return FlowHolder(fragment, 2)
            }

            14 -> {
                // The binding must already be set, because !! throws if it is null.
                val binding = (target as EmailAccessActivity).binding!!
                (binding.loadingView as TGTGLoadingView).setVisibility(8)
            }

            15 -> {
                val activity = target as EmailCodeAccessActivity
                // Prepares the exit, then asks the auth view model's navigation flow to open the
                // email access screen, removing the current task.
                ActivityNavigator.prepareExit(activity)
                val viewModel = activity.authViewModel()
                if ("email" == "email") {
                    viewModel.navigation.tryEmit(ActivityNavigation(EmailAccessActivity::class.java, removeTask = true))
                }
            }

            16 -> {
                val optInActivity = target as OptInActivity
                // Opens the app's notification settings. The package is passed under both the
                // app_package/app_uid extras and the android.provider.extra.APP_PACKAGE key, so
                // the settings screen can locate the app on older and newer platform versions.
                val intent = Intent()
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                intent.putExtra("app_package", optInActivity.getPackageName())
                intent.putExtra("app_uid", optInActivity.getApplicationInfo().uid)
                intent.putExtra("android.provider.extra.APP_PACKAGE", optInActivity.getPackageName())
                optInActivity.startActivity(intent)
            }

            17 -> {
                val viewHolder = target as FlashSaleViewHolder
                // Refreshes the flash-sale controller with true.
                viewHolder.controller.refresh(true)
            }

            18 -> {
                // Rebinds the item card through ItemViewBinder with true and no extra argument.
                ItemViewBinder.bind(target as ItemViewHolder, true, null)
            }

            19 -> {
                val activity = target as ManufacturerItemDetailsActivity
                // Returns the real display height minus the usable display height in pixels. For
                // example, 2400 real and 2280 usable gives 120.
                val point = Point()
                activity.getWindowManager().getDefaultDisplay().getRealSize(point)
                val realHeight = point.y
                activity.getWindowManager().getDefaultDisplay().getSize(point)
                return realHeight - point.y
            }

            20 -> {
                val reminderHolder = target as ReminderHolder
                val function0 = reminderHolder.callback
                // A null callback makes this a no-op.
                function0?.invoke()
            }

            21 -> {
                val profileView = target as ProfileView
                // Same notification-settings intent as kind 16, but built from the view's context,
                // which must be an Activity for the cast to succeed.
                val intent = Intent()
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                intent.putExtra("app_package", profileView.getContext().getPackageName())
                intent.putExtra("app_uid", profileView.getContext().getApplicationInfo().uid)
                intent.putExtra("android.provider.extra.APP_PACKAGE", profileView.getContext().getPackageName())
                val context = profileView.getContext()
                (context as Activity).startActivity(intent)
            }

            22 -> {
                // Changes visibility of the first step and the second-step animation view, then
                // plays the confirmation animation from 60% of its progress to the end.
                val binding = target as OrderRedeemBottomSheetBinding
                binding.firstStepView.setVisibility(8)
                val animationView = binding.animationViewStep2
                animationView.setVisibility(0)
                animationView.setAnimation("order_collection_confirmed.json")
                animationView.setMinAndMaxProgress(0.6f, 1.0f)
                animationView.playAnimation()
            }

            23 -> {
                val emailPromptFragment = target as EmailPromptFragment
                // Moves the email prompt flow to its next step with false.
                emailPromptFragment.viewModelLazy.value.goToNextStep(false)
            }

            24 -> {
                // Same notification-settings intent as kind 16, started from the fragment and
                // using its host activity's package.
                val fragment = target as NotificationExplanationFragment
                val intent = Intent()
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                intent.putExtra("app_package", fragment.requireActivity().getPackageName())
                intent.putExtra("app_uid", fragment.requireActivity().getApplicationInfo().uid)
                intent.putExtra("android.provider.extra.APP_PACKAGE", fragment.requireActivity().getPackageName())
                fragment.startActivity(intent)
            }

            25 -> {
                val addPhoneNumberFragment = target as AddPhoneNumberFragment
                // The dismissal is persisted before the view model is told the prompt closed with
                // false.
                AppSettings.setPhonePromptDismissed(true)
                addPhoneNumberFragment.viewModel.onPromptClosed(false)
            }

            26 -> {
                val purchaseSuccessFragment = target as PurchaseSuccessFragment
                // Returns a tracker bound to the fragment's context, which requireContext needs to
                // be attached.
                return AnalyticsTracker(purchaseSuccessFragment.requireContext())
            }

            27 -> {
                val ratingActivity = target as RatingActivity
                val intent = Intent(ratingActivity, LoginActivity::class.java)
                intent.setFlags(268468224)
                intent.addFlags(67108864).putExtra("unauthorized", true).putExtra("deleted", false).putExtra("fromLogout", true)
                ratingActivity.startActivity(intent, ActivityTransitions.animationBundle(ratingActivity, 2130772020, 2130772021))
                ratingActivity.finish()
            }

            28 -> {
                val thanksFragment = target as RatingThanksFragment
                val requireActivity = thanksFragment.requireActivity()
                // Leaves the rating thank-you screen for the main screen opened on the profile
                // tab.
                val builder = ExitTransitionBuilder(requireActivity)
                builder.withTab(TabSection.PROFILE)
                builder.launch()
            }

            else -> {
                // Every kind not matched above lands here and needs a BringBackMagicActivity
                // target; it restarts at LoginActivity with the same extras as kinds 9 and 27.
                val activity = target as BringBackMagicActivity
                val intent = Intent(activity, LoginActivity::class.java)
                intent.setFlags(268468224)
                intent.addFlags(67108864).putExtra("unauthorized", true).putExtra("deleted", false).putExtra("fromLogout", true)
                activity.startActivity(intent, ActivityTransitions.animationBundle(activity, 2130772020, 2130772021))
                activity.finish()
            }
        }
        // Branches without their own return value yield Unit.
        return Unit
    }
}
