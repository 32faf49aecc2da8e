// Stand-in for Compose animation's scopes under the short names z.r_2 (AnimatedContentScope), z.K_2
// (AnimatedVisibilityScope) and z.t_2 (AnimatedContentTransitionScope, of any state type).
package z

typealias r_2 = androidx.compose.animation.AnimatedContentScope

typealias K_2 = androidx.compose.animation.AnimatedVisibilityScope

typealias t_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>
