// Stand-in for Compose foundation's pager internals under short names, handed to its public API:
// K_2 PagerState (j() its layout info, e its scroll position: a() current page, b() offset fraction),
// z_2 PagerLayoutInfo (a: the visible pages), h_2 PageInfo (a: index, m: offset).
package J

import androidx.compose.foundation.pager.PageInfo
import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.foundation.pager.PagerState

typealias K_2 = PagerState
typealias z_2 = PagerLayoutInfo
typealias h_2 = PageInfo

class ScrollPosition(private val state: PagerState) {
    fun a(): Int = state.currentPage

    fun b(): Float = state.currentPageOffsetFraction
}

fun PagerState.j(): PagerLayoutInfo = layoutInfo

val PagerState.e: ScrollPosition get() = ScrollPosition(this)

val PagerLayoutInfo.a: List<PageInfo> get() = visiblePagesInfo

val PageInfo.a: Int get() = index

val PageInfo.m: Int get() = offset
