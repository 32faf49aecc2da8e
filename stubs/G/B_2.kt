// Stand-in for Compose foundation's LazyListScope under the short name G.B_2.
package G

typealias B_2 = androidx.compose.foundation.lazy.LazyListScope
