/*
 * Inflates the special-reward redeemer layout and wraps it in its view binding. It adds the view
 * to parent itself only when asked.
 */
package app.links

import android.view.LayoutInflater
import android.view.ViewGroup

import com.app.tgtg.R
import com.app.tgtg.databinding.SpecialRewardRedeemerViewBinding

object RedeemerBindingInflater {

    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): SpecialRewardRedeemerViewBinding {
        // The view is always inflated detached, and parent only supplies layout params. With
        // attachToParent true, parent must be non-null or !! throws.
        val root = inflater.inflate(R.layout.special_reward_redeemer_view, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        return SpecialRewardRedeemerViewBinding.bind(root)
    }
}
