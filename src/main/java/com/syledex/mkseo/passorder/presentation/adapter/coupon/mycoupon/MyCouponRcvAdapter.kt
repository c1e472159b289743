package com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.event.storehosted.RecommendedStoreModel
import com.ralrarix.domain.serialized.coupon.ResponseCoupon
import com.syledex.mkseo.passorder.data.entity.diffutil.CouponDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemCoffeeGiftEventCouponBinding
import com.syledex.mkseo.passorder.databinding.ItemCouponTitleBinding
import com.syledex.mkseo.passorder.databinding.ItemInterestedStoreFakeCouponBinding
import com.syledex.mkseo.passorder.databinding.ItemNearByInterestedStoreFakeCouponBinding
import com.syledex.mkseo.passorder.databinding.ItemRenewalCouponBinding
import com.syledex.mkseo.passorder.databinding.ItemStore100RenewalCouponBinding
import com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon.viewholder.InterestedStoreFakeCouponViewHolder
import com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon.viewholder.NearByInterestedStoreFakeCouponViewHolder

/**
 * These flags apply to every holder the adapter creates. Changing them needs a new adapter.
 */
class MyCouponRcvAdapter(
    private val userNickName: String ="",
    private val isUsed : Boolean = false,
    private val isChangedToPriceDiscountTarget: Boolean = false,
    private val needToShowPriceDiscountCouponChangeAnimation: Boolean = false,
    val originalPrice:Int? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the backing list. The item count, view types, binding and currentList all read from
     * it.
     */
    val coupons = CouponDiffUtil(this)
    private var listener: CouponItemListener? = null
    private var store100CouponListener: Store100CouponListener? = null
    private var storeHostedEventFakeCouponListener: StoreHostedEventFakeCouponListener? = null
    /**
     * The Store100, coffee-gift and store-hosted listeners are handed over in onCreateViewHolder.
     * They must be set before the first layout, or holders already created keep a null or old
     * listener. CouponItemListener is passed at bind time instead.
     */
    var coffeeGiftEventFakeCouponClickListener: CoffeeGiftEventFakeCouponClickListener ? = null

    fun setCoffeeGiftEventFakeCouponClickListener(listener: CoffeeGiftEventFakeCouponClickListener){
        this.coffeeGiftEventFakeCouponClickListener = listener
    }

    interface CoffeeGiftEventFakeCouponClickListener{
        fun onClickButton()
    }

    interface CouponItemListener {
        fun setOnClickItem(coupon: ResponseCoupon,position : Int,isChecked : Boolean?)
        fun setOnClickReceive(coupon: ResponseCoupon)
    }
    interface Store100CouponListener{
        fun onAnimationStart()
        fun onClickItem()
        fun onClickUse(isPriceDiscountTarget: Boolean)
    }

    interface StoreHostedEventFakeCouponListener{
        fun onClickInterestedStore(store: RecommendedStoreModel)
        fun onClickNearByInterestedStore()
    }

    enum class Type{
        TITLE,
        COUPON,
        STORE100COUPON,
        COFFEE_GIFT_EVENT,
        INTERESTED_STORE,
        NEAR_BY_INTERESTED_STORE
    }

    fun setCouponItemListener(l: CouponItemListener?) {
        this.listener = l
    }

    fun setStore100CouponItemClickListener(listener: Store100CouponListener?) {
        this.store100CouponListener = listener
    }

    fun setStoreHostedEventFakeCouponClickListener(listener: StoreHostedEventFakeCouponListener) {
        this.storeHostedEventFakeCouponListener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // View types are Type ordinals and are compared only within this adapter. COUPON, along
        // with any unmatched type, falls through to the renewal coupon holder.
        return if (viewType == Type.TITLE.ordinal) {
            val binding = ItemCouponTitleBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            CouponTitleViewHolder(binding)
        } else if(viewType == Type.STORE100COUPON.ordinal){
            val binding =  ItemStore100RenewalCouponBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            Store100CouponHolder(binding,
                store100CouponListener,
                isChangedToPriceDiscountTarget,
                needToShowPriceDiscountCouponChangeAnimation)
        } else if(viewType == Type.COFFEE_GIFT_EVENT.ordinal){
            val binding = ItemCoffeeGiftEventCouponBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            CoffeeGiftEventFakeCouponHolder(binding,coffeeGiftEventFakeCouponClickListener)
        } else if(viewType == Type.INTERESTED_STORE.ordinal){
            val binding = ItemInterestedStoreFakeCouponBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            InterestedStoreFakeCouponViewHolder(binding,storeHostedEventFakeCouponListener)
        } else if(viewType == Type.NEAR_BY_INTERESTED_STORE.ordinal){
            val binding = ItemNearByInterestedStoreFakeCouponBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            NearByInterestedStoreFakeCouponViewHolder(binding,storeHostedEventFakeCouponListener)
        }

        else {
            val binding = ItemRenewalCouponBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            RenewalCouponHolder(originalPrice,binding)
        }
    }

    override fun getItemCount() = coupons.size()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RenewalCouponHolder -> holder.onBind(coupons.get(position), listener,isUsed)
            is CouponTitleViewHolder -> {
                // getItemViewType picks TITLE only when title is non-null. The null check
                // therefore only guards a list change between the type lookup and the bind.
                val title = coupons.get(position).title
                title?.let {
                    holder.onBind(it)
                }
            }

            is Store100CouponHolder ->{
                val receivedCoupon = coupons.get(position)
                holder.onBind(receivedCoupon.isStore100Coupon,receivedCoupon.isStore100CouponNotCompleted)
            }

            is InterestedStoreFakeCouponViewHolder ->{
                val interestedStore = coupons.get(position).interestedStore
                interestedStore?.let {
                holder.onBind(it,userNickName) }
            }
            is NearByInterestedStoreFakeCouponViewHolder ->{
                holder.onBind(userNickName)
            }
            else -> {
            }
        }
    }

    fun currentList(): List<ResponseCoupon> {
        return coupons.getAll()
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, super falls back to the two-argument full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else for (payload in payloads) {
            // A payload that is not a Boolean becomes null and is treated as false, which unchecks
            // the coupon. Payloads for other holder types are ignored, and those holders get no
            // rebind.
            val newCoupon = payload as? Boolean
            (holder as? RenewalCouponHolder)?.let {
                it.changeCheckPayload(newCoupon == true)
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        val coupon = coupons.get(position)
        // Branch order decides the type when an item matches several flags. For example, a
        // non-null title wins over the Store100 flags.
        return when {
            coupon.title != null -> Type.TITLE.ordinal
            // These flags are nullable, so comparing with true treats null as false.
            coupon.isStore100Coupon == true || coupon.isStore100CouponNotCompleted == true -> {
                Type.STORE100COUPON.ordinal
            }

            coupon.isCoffeeGiftEventFakeCoupon ->{
                Type.COFFEE_GIFT_EVENT.ordinal
            }

            coupon.interestedStore != null ->{
                Type.INTERESTED_STORE.ordinal
            }
            coupon.isNearByInterectedStore -> Type.NEAR_BY_INTERESTED_STORE.ordinal

            else -> Type.COUPON.ordinal
        }
    }

}
