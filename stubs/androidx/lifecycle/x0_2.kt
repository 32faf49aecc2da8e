// Stand-in for ViewModel under the short name the app uses.
package androidx.lifecycle

typealias x0_2 = ViewModel
