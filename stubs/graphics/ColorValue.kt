// Stand-in for Compose's Color as compiled code holds it boxed, under the readable name
// graphics.ColorValue: the same class as l0.u_2.
package graphics

typealias ColorValue = l0.u_2
