// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl (package-private there) under the
// name U0.InsetsController: what the per-API controllers in y1 share.
package U0

abstract class InsetsController {
    abstract fun setAppearanceLightStatusBars(isLight: Boolean)
}
