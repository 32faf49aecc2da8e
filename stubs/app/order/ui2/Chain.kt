// Stand-in for Modifier.then under the outlined name the loyalty card's compiled code calls, chain.
package app.order.ui2

import androidx.compose.ui.Modifier

fun Modifier.chain(other: Modifier): Modifier = then(other)
