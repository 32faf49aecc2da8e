package backnav

import androidx.activity.OnBackPressedCallback

/** A back press callback whose handling is its [execute]. */
abstract class BackPressedCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    abstract fun execute()

    override fun handleOnBackPressed() = execute()
}
