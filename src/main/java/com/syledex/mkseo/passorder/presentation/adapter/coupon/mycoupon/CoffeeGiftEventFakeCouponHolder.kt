/*
 * Builds the row for the coffee gift event placeholder coupon. Once the root view is attached, it
 * gives the coupon layout the notched outline and an 8f elevation. Taps on the receive button are
 * passed to the adapter's click listener, if one was set.
 */
package com.syledex.mkseo.passorder.presentation.adapter.coupon.mycoupon

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syledex.mkseo.passorder.databinding.ItemCoffeeGiftEventCouponBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class CoffeeGiftEventFakeCouponHolder(
    binding : ItemCoffeeGiftEventCouponBinding,
    private val onClickListener: MyCouponRcvAdapter.CoffeeGiftEventFakeCouponClickListener?
) : RecyclerView.ViewHolder(binding.root){

    init {
        // If the root is already attached, the outline is applied at once. Otherwise a listener
        // applies it on attach and then removes itself, so the styling runs only once.
        if(binding.root.isAttachedToWindow){
            binding.layoutCoupon.apply{
                outlineProvider = CouponOutlineProvider
                elevation = 8f
            }
        }else{
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{
                override fun onViewAttachedToWindow(v: View) {
                    binding.root.removeOnAttachStateChangeListener(this)

                    binding.layoutCoupon.apply{
                        outlineProvider = CouponOutlineProvider
                        elevation = 8f
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }

        binding.apply {
            btnReceive.setOnSingleClickListener {
                onClickListener?.onClickButton()
            }
        }
    }
}
