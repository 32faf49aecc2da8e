/*
 * Binds a list of referral coupons into card rows of a RecyclerView. The caller sets coupons,
 * itemWidth and referrerName, and onBindViewHolder reads all three each time a row is bound. Each
 * row is styled as claimed or as still shareable by its state, filled with the code and the
 * referrer's invite text, and sized to itemWidth while keeping its aspect ratio.
 */
package app.invitefriends

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.response.CouponCodeState
import com.app.tgtg.model.remote.user.response.UserReferralCoupon
import databinding.ItemCouponBinding
import listener.LayoutChangeListener
import styling.TextStyler
import util.FontUtils

class CouponAdapter(val itemClickCallback: CouponClickCallback) : RecyclerView.Adapter<CouponViewHolder>() {

    /**
     * Read on every count and bind; the empty default gives zero rows.
     */
    var coupons: List<UserReferralCoupon> = ArrayList()
    var itemWidth = 0f
    /**
     * Fills the placeholder of the invite text and stays empty unless set.
     */
    var referrerName = ""


    override fun getItemCount() = this.coupons.size


    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val item = this.coupons[position]
        val binding3 = holder.binding
        // CLAIMED, USED and GENERATED_REAL_PURCHASE get the claimed look; every other state gets
        // the share look with its button.
        if (item.state != CouponCodeState.CLAIMED && item.state != CouponCodeState.USED
            && item.state != CouponCodeState.GENERATED_REAL_PURCHASE
        ) {
            binding3.voucherItem.setBackground(FontUtils.getDrawable(binding3.voucherItem.getContext(), 2131230871))
            TextStyler.setTextAppearance(binding3.titleText, 2132083413)
            binding3.shareButton.setVisibility(View.VISIBLE)
            binding3.claimedIcon.setVisibility(View.GONE)
            binding3.claimedLabel.setVisibility(View.GONE)
            binding3.claimedCodeText.setVisibility(View.GONE)
            binding3.inviteText.setVisibility(View.VISIBLE)
            binding3.codeText.setVisibility(View.VISIBLE)
        } else {
            binding3.voucherItem.setBackground(FontUtils.getDrawable(binding3.voucherItem.getContext(), 2131230872))
            TextStyler.setTextAppearance(binding3.titleText, 2132083412)
            binding3.shareButton.setVisibility(8)
            binding3.claimedIcon.setVisibility(0)
            binding3.claimedLabel.setVisibility(0)
            binding3.claimedCodeText.setVisibility(0)
            binding3.inviteText.setVisibility(8)
            binding3.codeText.setVisibility(8)
        }
        // Both code views get the code, so whichever one the branch made visible shows it.
        binding3.codeText.setText(item.couponCode)
        binding3.claimedCodeText.setText(item.couponCode)
        val inviteText = String.format(binding3.voucherItem.getContext().getString(R.string.friend_s_invite_code_text), this.referrerName)
        binding3.inviteText.setText(inviteText)
        binding3.shareButton.setOnClickListener(com.adyen.checkout.issuerlist.internal.ui.view.a_2(18, this, item))
        // The card is resized only once it has a settled layout, because its current height and
        // width give the aspect ratio; otherwise a layout listener is attached instead. For a 300
        // by 150 card and an itemWidth of 400, the ratio is 0.5, so the card becomes 400 wide and
        // 200 high.
        if (binding3.voucherItem.isLaidOut && !binding3.voucherItem.isLayoutRequested()) {
            val ratio = binding3.voucherItem.getHeight().toFloat() / binding3.voucherItem.getWidth()
            binding3.voucherItem.getLayoutParams().width = this.itemWidth.toInt()
            holder.binding.voucherItem.getLayoutParams().height = (itemWidth * ratio).toInt()
            return
        }
        binding3.voucherItem.addOnLayoutChangeListener(LayoutChangeListener(this,  1))
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int) = CouponViewHolder(J1.i_2.S0(LayoutInflater.from(viewGroup.getContext()), 2131558655, viewGroup, false, null) as ItemCouponBinding)

}
