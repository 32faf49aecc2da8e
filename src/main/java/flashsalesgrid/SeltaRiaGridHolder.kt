package flashsalesgrid

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import listeners.ClickListener

/** A flash-sale cell of a grid; its taps go to the listener. */
class SeltaRiaGridHolder(view: View, val listener: ClickListener?) : RecyclerView.ViewHolder(view)
