// Stand-in for Compose foundation's IntrinsicSize under the short name F.W_2.
package F

typealias W_2 = androidx.compose.foundation.layout.IntrinsicSize
