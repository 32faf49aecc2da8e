package clicks

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tap on a composed clickable: either the screen's action (with the tap counted and the flag
 * set), or hiding a view by animating it out.
 */
class ClickCallback private constructor(
    val action: (() -> Unit)?,
    val taps: MutableIntState?,
    val scope: CoroutineScope?,
    val flag: MutableState<Boolean>,
    val offset: Animatable<Float, AnimationVector1D>?,
) : () -> Unit {
    constructor(action: () -> Unit, taps: MutableIntState, flag: MutableState<Boolean>) : this(action, taps, null, flag, null)

    constructor(scope: CoroutineScope, flag: MutableState<Boolean>, offset: Animatable<Float, AnimationVector1D>) :
        this(null, null, scope, flag, offset)

    override fun invoke() {
        if (action != null) {
            taps!!.intValue += 1
            flag.value = true
            action.invoke()
        } else {
            scope!!.launch {
                offset!!.animateTo(0f)
                flag.value = false
            }
        }
    }
}
