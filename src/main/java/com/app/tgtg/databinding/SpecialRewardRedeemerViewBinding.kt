/*
 * Wraps an existing view and finds its orderSwiper SeekBar once, at bind time.
 */
package com.app.tgtg.databinding

import android.view.View
import android.widget.SeekBar
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

class SpecialRewardRedeemerViewBinding(private val rootView: View) : ViewBinding {
    val orderSwiper: SeekBar = rootView.findViewById(R.id.orderSwiper)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates nothing, so the view must already contain orderSwiper.
         */
        fun bind(view: View): SpecialRewardRedeemerViewBinding = SpecialRewardRedeemerViewBinding(view)
    }
}
