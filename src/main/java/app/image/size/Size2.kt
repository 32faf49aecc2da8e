package app.image.size

import app.dispatch.ComposableLambda
import app.dispatch.CoroutineLauncher

data class Size2(
    val width: CoroutineLauncher,
    val height: CoroutineLauncher
) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val UNBOUNDED = Size2(ComposableLambda, ComposableLambda)
    }
}
