// Stand-in for Compose foundation's RowScope (a material3 Button's content scope) under the readable
// name layout.ButtonScope: the same type as F.r0_2.
package layout

typealias ButtonScope = F.r0_2
