// Stand-in for androidx.core's outlined BundleCompat size setters (compat.BundleSizes): Bundle.putSize
// and putSizeF.
package compat

import android.os.Bundle
import android.util.Size
import android.util.SizeF

object BundleSizes {
    fun putSize(bundle: Bundle, key: String, value: Size) = bundle.putSize(key, value)

    fun putSizeF(bundle: Bundle, key: String, value: SizeF) = bundle.putSizeF(key, value)
}
