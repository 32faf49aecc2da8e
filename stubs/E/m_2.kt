// Stand-in for Compose foundation's MutableInteractionSource under the short name E.m_2.
package E

typealias m_2 = androidx.compose.foundation.interaction.MutableInteractionSource
