/*
 * Builds the order tab's strip of small banners. Their number and order depend on whether the user
 * has agreed to personal info use. Without agreement the strip shows the personal agreement,
 * present and mileage market banners; with agreement it shows only present and mileage market.
 * updateBirthdayFriendBanner stores the agreement flag and the birthday friend, then redraws
 * everything. The count, the view types and the present banner's text all read that state, and one
 * ItemListener is shared by all holders.
 */
package com.syledex.mkseo.passorder.presentation.adapter.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.syledex.mkseo.passorder.databinding.ItemMileageMarketSmallBannerBinding
import com.syledex.mkseo.passorder.databinding.ItemPersonalInfoSmallBannerBinding
import com.syledex.mkseo.passorder.databinding.ItemPresentSmallBannerBinding

class OrderTabSmallBannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var birthdayFriend: GiftFriendData? = null
    private var isPersonalAgree = false
    /**
     * Holders receive this when they are created and keep it. setBannerClickListener must run
     * before the first views are created, or existing holders keep the old or null listener.
     */
    private var listener: ItemListener? = null

    private enum class Type {
        PERSONAL, PRESENT, MILEAGE_MARKET
    }

    fun updateBirthdayFriendBanner(friend: GiftFriendData?, isPersonalAgree: Boolean) {
        birthdayFriend = friend
        this.isPersonalAgree = isPersonalAgree

        // Rebinds everything, because changing the agreement flag changes both the count (3 to 2)
        // and the type at each position.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // 동의 안한 경우
            // [동의 받아주세요, 선물바구니, 적립금 처분]
            // 동의한 경우
            // [선물바구니, 적립금 처분]
            0 -> if (isPersonalAgree) Type.PRESENT.ordinal else Type.PERSONAL.ordinal
            // Example: when agreed, position 1 is the mileage market; when not agreed, it is the
            // present banner.
            1 -> if (isPersonalAgree) Type.MILEAGE_MARKET.ordinal else Type.PRESENT.ordinal
            else -> Type.MILEAGE_MARKET.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.PERSONAL.ordinal -> PersonalSmallBannerViewHolder(ItemPersonalInfoSmallBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
            Type.PRESENT.ordinal -> PresentSmallBannerViewHolder(ItemPresentSmallBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
            else -> MileageMarketSmallBannerViewHolder(ItemMileageMarketSmallBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PresentSmallBannerViewHolder -> holder.onBind(birthdayFriend?.contactName)
            is MileageMarketSmallBannerViewHolder -> holder.onBind()
            is PersonalSmallBannerViewHolder -> holder.onBind()
        }
    }

    override fun getItemCount(): Int {
        // Must match getItemViewType: 2 rows when agreed, 3 otherwise.
        return if (isPersonalAgree) 2 else 3
    }

    fun setBannerClickListener(l: ItemListener) {
        listener = l
    }

    interface ItemListener {
        fun onClickPersonalAgreeBanner()
        fun onClickPresentBanner(isBirthday: Boolean)
        fun onClickPassMoneyBanner()
        fun onClickMileageMarketBanner()
    }
}
