/*
 * Turns one line of a span layout into pairs of an item index and constraints. Indices count up
 * from the line's first item, and each span's width is passed to childConstraints along with the
 * sum of the widths before it.
 */
package app.lambdas

import app.units.Constraints
import java.util.ArrayList

class TextRangeListLambda(
    val spanProvider: SpanLayoutProvider,
    val lineMeasurer: LineMeasurer,
) : (Int) -> List<Pair<Int, Constraints>> {
    override fun invoke(lineIndex: Int): List<Pair<Int, Constraints>> {
        val p = this.spanProvider.lineConfiguration(lineIndex)
        val lineWidthList = p.spans
        val list = ArrayList<Pair<Int, Constraints>>(lineWidthList.size)
        val offset = p.firstItemIndex
        val intArray = lineWidthList
        val zeroCharWidth = this.lineMeasurer
        var i2 = offset
        var j = 0
        for (w in intArray) {
            val lineWidth = (w as ItemSpan).packedValue.toInt()
            val cr = zeroCharWidth.childConstraints(j, lineWidth)
            list.add(Pair(i2, Constraints(cr)))
            // For example, spans 1, 2, 1 starting at item 4 give items 4, 5, 6 at offsets 0, 1, 3.
            i2++
            j += lineWidth
        }

        return list
    }
}
