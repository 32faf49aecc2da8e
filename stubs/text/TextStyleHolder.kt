// Stand-in for Compose's TextStyle as compiled code builds it, under the readable name
// text.TextStyleHolder: the same class as I0.TextStyle (create is its copy with a default mask).
package text

typealias TextStyleHolder = I0.TextStyle
