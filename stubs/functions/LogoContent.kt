// Stand-in: the logo composable's compiled form (model, composer, changed), as the flash-sale card casts it.
package functions

typealias LogoContent = Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>
