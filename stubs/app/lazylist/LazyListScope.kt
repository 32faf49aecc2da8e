// Stand-in for Compose foundation's LazyListScope under the readable name app.lazylist.LazyListScope
// (G.B_2).
package app.lazylist

typealias LazyListScope = G.B_2
