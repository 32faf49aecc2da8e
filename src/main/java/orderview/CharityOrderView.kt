package orderview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The charity order's content view; its document links download through the order's activity. */
class CharityOrderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
