package orderviews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row of an order's page whose info icon explains it in a dialog. */
class InfoRowView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
