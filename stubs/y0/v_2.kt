// Stand-in for Compose ui's LayoutCoordinates under the short name y0.v_2.
package y0

typealias v_2 = androidx.compose.ui.layout.LayoutCoordinates
