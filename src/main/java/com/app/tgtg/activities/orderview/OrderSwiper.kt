package com.app.tgtg.activities.orderview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/** The redeemer's slider: swiped to its end, the order is collected. */
class OrderSwiper(context: Context, attrs: AttributeSet? = null) : AppCompatSeekBar(context, attrs)
