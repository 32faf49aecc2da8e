// Stand-in for okio's Okio.buffer(Source), outlined under a short name.
package app.sourceutil

import okio.BufferedSource
import okio.Source
import okio.buffer

object SourceBuffers {
    @JvmStatic fun buffer(source: Source): BufferedSource = source.buffer()
}
