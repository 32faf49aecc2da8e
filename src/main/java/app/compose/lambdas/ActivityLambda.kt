package app.compose.lambdas

import android.app.Activity

// A click callback on an activity; kind selects the action (5: close the screen).
class ActivityLambda(
    val activity: Activity,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
