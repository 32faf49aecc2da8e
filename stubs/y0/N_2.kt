// Stand-in for Compose ui's MeasurePolicy under the short name y0.N_2.
package y0

typealias N_2 = androidx.compose.ui.layout.MeasurePolicy
