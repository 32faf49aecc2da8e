// Stand-in for the Google Maps SDK's BitmapDescriptorFactory (not served): a marker icon is its bitmap.
package mapicons

import android.graphics.Bitmap

object MarkerIcons {
    fun fromBitmap(bitmap: Bitmap): Bitmap = bitmap
}
