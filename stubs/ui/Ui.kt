// Stand-in for Compose ui's Modifier and Alignment under the readable names compiled code uses in the
// package ui: Modifier; ModifierCompanion, EmptyModifier, BaseModifier and ModifierRoot (the
// empty Modifier, Modifier); Alignments (Alignment's constants, f0.a_2, under the callers' names);
// Modifier.wrap (then).
package ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment

typealias Modifier = androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
    @JvmField val instance: Modifier = Modifier
}

object ModifierRoot {
    @JvmField val instance: Modifier = Modifier
}

object BaseModifier {
    @JvmField val INSTANCE: Modifier = Modifier
    @JvmField val instance: Modifier = Modifier
}

object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

object Alignments {
    @JvmField val topStart: Alignment = f0.a_2.a
    @JvmField val TOP_START: Alignment = f0.a_2.a
    @JvmField val topEnd: Alignment = f0.a_2.c
    @JvmField val TOP_END: Alignment = f0.a_2.c
    @JvmField val center: Alignment = f0.a_2.e
    @JvmField val centerEnd: Alignment = f0.a_2.f
    @JvmField val bottomCenter: Alignment = f0.a_2.h
    @JvmField val centerVertically: Alignment.Vertical = f0.a_2.k
    @JvmField val start: Alignment.Horizontal = f0.a_2.m
    @JvmField val START: Alignment.Horizontal = f0.a_2.m
    @JvmField val centerHorizontally: Alignment.Horizontal = f0.a_2.n
    @JvmField val END: Alignment.Horizontal = f0.a_2.o
    @JvmField val CENTER: Alignment = f0.a_2.e
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = f0.a_2.k
    @JvmField val BOTTOM_START: Alignment = f0.a_2.g
}

/** Modifier.then under the name compiled code gives it. */
fun Modifier.wrap(other: Modifier): Modifier = then(other)
