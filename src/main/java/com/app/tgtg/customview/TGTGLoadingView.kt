package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/**
 * The app's loading indicator: an animation over the screen while a request runs.
 */
class TGTGLoadingView(context: Context, attrs: AttributeSet?) : LottieAnimationView(context, attrs)
