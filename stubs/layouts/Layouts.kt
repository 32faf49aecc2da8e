// Stand-in for Compose foundation's layout pieces under the readable names of the package layouts, the
// same as those of the package layout.
package layouts

typealias Arrangements = layout.Arrangements

typealias BoxLayouts = layout.BoxLayouts
