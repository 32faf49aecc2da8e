// Stand-in for Compose foundation's RowScope under the short name F.r0_2.
package F

typealias r0_2 = androidx.compose.foundation.layout.RowScope
