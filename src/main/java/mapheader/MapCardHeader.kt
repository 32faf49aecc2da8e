package mapheader

import androidx.compose.runtime.mutableFloatStateOf

/** The map sheet's card header; it sits at the sheet's offset, in pixels. */
class MapCardHeader {
    val sheetOffset = mutableFloatStateOf(0f)
}
