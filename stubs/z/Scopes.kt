// Stand-in for Compose animation's scopes under the short names z.r_2 (AnimatedContentScope) and
// z.K_2 (AnimatedVisibilityScope).
package z

typealias r_2 = androidx.compose.animation.AnimatedContentScope

typealias K_2 = androidx.compose.animation.AnimatedVisibilityScope
