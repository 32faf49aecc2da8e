// Stand-in for androidx.core's PathParser.PathDataNode (graphics.PathSegment): one SVG path command and
// its numbers; applyToPath hands the commands to PathParser.
package graphics

import android.graphics.Path
import androidx.core.graphics.PathParser

class PathSegment(val type: Char, val params: FloatArray) {
    constructor(other: PathSegment) : this(other.type, other.params.copyOf())

    companion object {
        fun applyToPath(segments: Array<PathSegment>, path: Path) {
            val data = segments.joinToString(" ") { segment -> segment.type + segment.params.joinToString(",") }
            PathParser.nodesToPath(PathParser.createNodesFromPathData(data), path)
        }
    }
}
