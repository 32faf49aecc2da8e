// Stand-in for Compose foundation's PagerState under its short name J.K_2.
package J

typealias K_2 = androidx.compose.foundation.pager.PagerState
