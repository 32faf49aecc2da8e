package dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The filter screen's bottom-sheet dialog. */
class FilterDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)
