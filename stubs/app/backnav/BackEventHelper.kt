// Stand-in for androidx.activity's BackEventCompat.Api34Impl (internal there) under the name the
// app's copy of BackEventCompat (app.backnav.BackEventInfo) uses: reads the platform BackEvent.
package app.backnav

import android.window.BackEvent
import androidx.annotation.RequiresApi

@RequiresApi(34)
object BackEventHelper {
    fun touchX(backEvent: BackEvent): Float = backEvent.touchX

    fun touchY(backEvent: BackEvent): Float = backEvent.touchY

    fun progress(backEvent: BackEvent): Float = backEvent.progress

    fun swipeEdge(backEvent: BackEvent): Int = backEvent.swipeEdge
}
