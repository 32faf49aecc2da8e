// Stand-in for RecyclerView's OrientationHelper under the short name Z_2, as R8 merged its
// horizontal (0) and vertical (1) kinds into one class built from a layout manager and the kind:
// f startAfterPadding, e endAfterPadding, d getDecoratedStart, b getDecoratedEnd.
package androidx.recyclerview.widget

import android.view.View

class Z_2(layoutManager: RecyclerView.LayoutManager, orientation: Int) {
    private val helper = OrientationHelper.createOrientationHelper(layoutManager, orientation)

    fun f(): Int = helper.startAfterPadding

    fun e(): Int = helper.endAfterPadding

    fun d(view: View): Int = helper.getDecoratedStart(view)

    fun b(view: View): Int = helper.getDecoratedEnd(view)
}
