/*
 * Wraps an ItemCouponBinding so the adapter can reach row views.
 */
package app.invitefriends

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemCouponBinding

class CouponViewHolder(val binding: ItemCouponBinding) : RecyclerView.ViewHolder(binding.d)
