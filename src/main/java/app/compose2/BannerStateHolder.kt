package app.compose2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/** A banner's count: [count] takes the latest figure, [refresh] shows it ([shownCount] recomposes readers). */
class BannerStateHolder {
    @JvmField var count = 0
    var shownCount by mutableIntStateOf(0)
        private set

    fun refresh() {
        shownCount = count
    }
}
