/*
 * Holds a section-title row and puts the given string into its title text view when bound.
 */
package com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon

import androidx.recyclerview.widget.RecyclerView
import com.syledex.mkseo.passorder.databinding.ItemCouponTitleBinding

class CouponTitleViewHolder(
    private val binding : ItemCouponTitleBinding
) : RecyclerView.ViewHolder(binding.root){

    fun onBind(title : String){

        binding.txtCouponTitle.text = title
    }
}
