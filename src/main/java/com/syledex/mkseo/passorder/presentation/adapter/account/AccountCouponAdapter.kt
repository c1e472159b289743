/*
 * Shows a mixed coupon list of titles, dividers, passorder coupons and store coupons in one
 * RecyclerView. getItemViewType maps each CouponListItem subtype to a layout resource id.
 * onCreateViewHolder turns that id back into the matching holder, and onBindViewHolder casts the
 * item to the subtype that holder expects. These three mappings must stay in step, or the cast
 * fails at bind time. setItems replaces the whole list and redraws every row.
 */
package com.syledex.mkseo.passorder.presentation.adapter.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.user.CouponListItem
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemDivisionBinding
import com.syledex.mkseo.passorder.databinding.ItemPassorderCouponBinding
import com.syledex.mkseo.passorder.databinding.ItemStoreCouponBinding
import com.syledex.mkseo.passorder.databinding.ItemTitleBinding

class AccountCouponAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list. setItems copies the caller's items into it, so later changes to
     * the caller's list do not reach the adapter.
     */
    private val couponList: MutableList<CouponListItem> = mutableListOf()

    /**
     * The layout resource id doubles as the view type. Any value that getItemViewType does not
     * produce ends in the IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_title -> {
                AccountTitleViewHolder(ItemTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            R.layout.item_division -> {
                AccountDivisionViewHolder(ItemDivisionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            R.layout.item_passorder_coupon -> {
                AccountPassorderCouponViewHolder(ItemPassorderCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            R.layout.item_store_coupon -> {
                AccountStoreCouponViewHolder(ItemStoreCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> throw IllegalArgumentException("Invalid ViewType Provided")
        }
    }

    /**
     * Dispatches on the holder's class. For example, a Division row gets type
     * R.layout.item_division, so it gets an AccountDivisionViewHolder, and the cast to
     * CouponListItem.Division succeeds. A holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AccountTitleViewHolder -> {
                holder.onBind(couponList[position] as CouponListItem.Title)
            }
            is AccountDivisionViewHolder -> {
                holder.onBind(couponList[position] as CouponListItem.Division)
            }
            is AccountPassorderCouponViewHolder -> {
                holder.onBind(couponList[position] as CouponListItem.PassorderCoupon)
            }
            is AccountStoreCouponViewHolder -> {
                holder.onBind(couponList[position] as CouponListItem.StoreCoupon)
            }
        }
    }

    override fun getItemCount(): Int {
        return couponList.size
    }

    /**
     * The when has no else branch, so the compiler requires every CouponListItem subtype to appear
     * here. A new subtype also needs a branch in onCreateViewHolder and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = couponList[position]
        return when (item) {
            is CouponListItem.Title -> {
                R.layout.item_title
            }
            is CouponListItem.Division -> {
                R.layout.item_division
            }
            is CouponListItem.PassorderCoupon -> {
                R.layout.item_passorder_coupon
            }
            is CouponListItem.StoreCoupon -> {
                R.layout.item_store_coupon
            }
        }
    }

    /**
     * Clears and refills the list, then notifyDataSetChanged rebinds every visible row. An empty
     * list leaves the adapter with no rows.
     */
    fun setItems(newItems: List<CouponListItem>) {
        couponList.clear()
        couponList.addAll(newItems)
        notifyDataSetChanged()
    }

}
