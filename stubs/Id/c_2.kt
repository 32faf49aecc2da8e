// Stand-in for Timber's Timber class under the short name Id.c_2: a is the Forest that fans calls
// out to the planted trees, c the planted trees (Timber's Forest and Tree are copied into app.logging).
package Id

import app.logging.Forest
import app.logging.Tree

object c_2 {
    @JvmField
    val a: Forest = Forest()

    @JvmField
    @Volatile
    var c: Array<Tree> = emptyArray()
}
