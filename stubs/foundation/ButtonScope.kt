// Stand-in for Compose foundation's RowScope (a material3 Button's content scope) under the readable
// name foundation.ButtonScope: the same type as F.r0_2.
package foundation

typealias ButtonScope = F.r0_2
