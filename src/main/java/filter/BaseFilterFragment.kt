package filter

import android.content.DialogInterface
import androidx.fragment.app.setFragmentResult
import com.app.tgtg.model.local.CollectionTimeModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The filter sheet's base: when it closes, the screen that opened it hears [RESULT_KEY] and
 * loads its list again with the filter as it now stands.
 */
abstract class BaseFilterFragment : BottomSheetDialogFragment() {
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isAdded) setFragmentResult(RESULT_KEY, android.os.Bundle())
    }

    companion object {
        const val RESULT_KEY = "filterChanged"
    }
}

/** The time slider's two values as the filter's pickup window. */
fun List<Float>.toCollectionTimeModel(): CollectionTimeModel = CollectionTimeModel(this[0], this[1])
