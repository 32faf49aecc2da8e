package app.links

import android.view.LayoutInflater
import com.app.tgtg.databinding.SpecialRewardRedeemerViewBinding

/** The swipe control's track and thumb: the redeemer's swiper layout. */
fun swipeThumbLayout(inflater: LayoutInflater): SpecialRewardRedeemerViewBinding =
    RedeemerBindingInflater.inflate(inflater, null, false)
