// Stand-in for Compose ui's Constraints under the readable name app.units.Constraints.
package app.units

typealias Constraints = androidx.compose.ui.unit.Constraints
