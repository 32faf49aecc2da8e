package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding

/** The about quiz's page: its texts and five answer rows; the kind tells the compiled bindings of this shape apart. */
class QuizPageBinding(
    private val rootView: ConstraintLayout,
    val title: AppCompatTextView,
    val row1: StoreItemsBinding,
    val row2: StoreItemsBinding,
    val row3: StoreItemsBinding,
    val row4: StoreItemsBinding,
    val row5: StoreItemsBinding,
    val subtitle: AppCompatTextView,
    val guideline: Guideline,
    val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
