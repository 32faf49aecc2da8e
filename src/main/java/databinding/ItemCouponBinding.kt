package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.BindingBase
import com.app.tgtg.R

/** An invite coupon: the voucher card with its title, code, invite text, share button and claimed marks; d is its root. */
class ItemCouponBinding(val d: View) : BindingBase(d) {
    val voucherItem: View = d.findViewById(R.id.voucherItem)
    val titleText: TextView = d.findViewById(R.id.titleText)
    val shareButton: View = d.findViewById(R.id.shareButton)
    val claimedIcon: ImageView = d.findViewById(R.id.claimedIcon)
    val claimedLabel: TextView = d.findViewById(R.id.claimedLabel)
    val claimedCodeText: TextView = d.findViewById(R.id.claimedCodeText)
    val inviteText: TextView = d.findViewById(R.id.inviteText)
    val codeText: TextView = d.findViewById(R.id.codeText)
}
