package com.app.tgtg.customview

import android.content.Context
import android.widget.FrameLayout

/** The view shown when a screen can't load. */
class GenericErrorView(context: Context) : FrameLayout(context)
