package app.order.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The profile screen's view; its notification row opens the app's notification settings. */
class ProfileView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
