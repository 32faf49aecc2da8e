// Stand-in for an unidentified class under the short name Aa.a_2: a dialog's result, its button
// code in b (11: the help centre), as the order screen's dialog listener reads it.
package Aa

class a_2(@JvmField val b: Int)
