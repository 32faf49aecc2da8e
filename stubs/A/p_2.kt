// Stand-in for Compose's AnimationSpec under the short name A.p_2, as the map sheet's state takes it.
package A

typealias p_2 = androidx.compose.animation.core.AnimationSpec<Float>
