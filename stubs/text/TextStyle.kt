// Stand-in for Compose's TextStyle as compiled code builds it, under the readable name
// text.TextStyle: the same class as I0.TextStyle (I0.I_2), whose `a` is this name's `create`.
package text

typealias TextStyle = I0.TextStyle
