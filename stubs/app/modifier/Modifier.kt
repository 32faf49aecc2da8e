// Stand-in for Compose ui's Modifier under the readable name app.modifier.Modifier (f0.o_2).
package app.modifier

typealias Modifier = f0.o_2
