// Stand-in for Compose's Density under the readable names of the package units: Density (the real
// interface, with density() reading its density), DensityProvider (Density(density, fontScale)).
package units

typealias Density = androidx.compose.ui.unit.Density

/** density */
fun Density.density(): Float = density

fun DensityProvider(density: Float, fontScale: Float): Density = androidx.compose.ui.unit.Density(density, fontScale)
