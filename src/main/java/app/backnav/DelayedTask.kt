package app.backnav

import map.MapView

/**
 * A task posted to run later, picked by kind: kind 23 redraws the browse map once it has settled
 * after being shown (target the map, arg its adapter).
 */
class DelayedTask(val kind: Int, val target: Any?, val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            23 -> (target as MapView).invalidate()
        }
    }
}
