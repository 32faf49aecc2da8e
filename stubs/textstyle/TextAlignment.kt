// Stand-in for Compose's TextAlign boxed under the readable name textstyle.TextAlignment: T0.i_2.
package textstyle

typealias TextAlignment = T0.i_2
