// Stand-in for material3 Text under the readable name material.Texts.text: the same object as
// material.TextKt, whose `text` takes the call.
package material

typealias Texts = TextKt
