// Stand-in for Compose ui's DialogProperties as compiled code builds it: the given values fill, in
// order, the parameters (dismissOnBackPress, dismissOnClickOutside, securePolicy,
// usePlatformDefaultWidth, decorFitsSystemWindows) whose bit in the mask is clear; properties is the
// real one.
package dialogprops

class DialogProperties(first: Boolean, second: Boolean, mask: Int) {
    val properties: androidx.compose.ui.window.DialogProperties

    init {
        val values = booleanArrayOf(true, true, false, true, true)
        val given = ArrayDeque(listOf(first, second))
        for (i in values.indices) if (mask and (1 shl i) == 0 && i != 2 && given.isNotEmpty()) values[i] = given.removeFirst()
        properties = androidx.compose.ui.window.DialogProperties(
            dismissOnBackPress = values[0], dismissOnClickOutside = values[1],
            usePlatformDefaultWidth = values[3], decorFitsSystemWindows = values[4],
        )
    }
}
