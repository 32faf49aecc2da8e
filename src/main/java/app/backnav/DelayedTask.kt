package app.backnav

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.app.tgtg.activities.postpurchase.email.EmailPromptFragment
import databinding.EmailPromptBinding
import map.MapView

/**
 * A task run after a delay, picked by kind; first and second must be the types that kind casts to:
 * kind 23 redraws the browse map once it has settled after being shown (first the map, second its
 * adapter); kind 26 focuses the e-mail prompt's input.
 */
class DelayedTask(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            23 -> (first as MapView).invalidate()
            26 -> {
                // The e-mail prompt's input, grown to full width, takes the focus and the keyboard;
                // a prompt already closed is left alone.
                val binding = first as EmailPromptBinding
                val fragment = second as EmailPromptFragment
                if (fragment.binding !== binding) return
                binding.emailInput.isFocusableInTouchMode = true
                binding.emailInput.isFocusable = true
                binding.emailInput.requestFocus()
                (fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(binding.emailInput, 0)
            }
        }
    }
}
