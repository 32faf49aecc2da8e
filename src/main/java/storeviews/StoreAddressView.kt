package storeviews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The store page's address row; a tap opens the store's place on the map. */
class StoreAddressView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
