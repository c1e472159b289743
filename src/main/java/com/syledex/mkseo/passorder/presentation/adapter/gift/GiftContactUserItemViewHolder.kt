/*
 * Binds one contact in a gift recipient list. It shows the contact's data, checks the pass-point
 * benefit against collectX2Reward to style the label and decide the tooltip, and reports taps to
 * the listener. The card click reads contactUserData, so onBind must run before a tap can reach
 * the listener. The tooltip close button hides the tooltip itself and then notifies the listener.
 */
package com.syledex.mkseo.passorder.presentation.adapter.gift

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.designsystem.util.setVisibleOrGone
import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData
import com.syledex.mkseo.passorder.databinding.ItemMileageGiftContactUserBinding
import com.syledex.mkseo.passorder.domain.util.margin
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class GiftContactUserItemViewHolder(
    private val binding: ItemMileageGiftContactUserBinding,
    private val listener: GiftContactUserItemAdapter.GiftContactUserItemListener?,
    private val collectX2Reward: Int
    ): RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the contact from the last onBind and stays null until then, so a tap on an unbound
     * card is ignored.
     */
    private var contactUserData: ContactMileageGiftUserData? = null

    init{
        binding.cardContactUser.setOnSingleClickListener {
            contactUserData?.let { user ->
                listener?.onClickItem(user, false)
            }
        }
        binding.btnCloseTooltip.setOnSingleClickListener {
            binding.layoutTooltip.visibility = View.GONE
            listener?.onClickToolTipClose()
        }
        binding.cardContactUser.run {
            margin(null, null, null, null)
        }
    }
    fun onBind(contractUserData: ContactMileageGiftUserData, position: Int, isShowToolTip: Boolean) {
        this.contactUserData = contractUserData
        binding.data = contractUserData
        // The label is activated when the benefit is at or above the threshold. With
        // collectX2Reward 100, a benefit of 100 or 150 activates it, 50 leaves it visible but
        // inactive, and 0 hides it through the next line.
        binding.txtPassPoint.isActivated = contractUserData.passPointBenefit >= collectX2Reward
        binding.txtPassPoint.setVisibleOrGone { contractUserData.passPointBenefit > 0}
        // The tooltip shows only for the item at adapter position 1, only when the caller allows
        // it, and only when the benefit meets the threshold.
        binding.layoutTooltip.setVisibleOrGone { (position == 1 && isShowToolTip) && contractUserData.passPointBenefit >= collectX2Reward}
    }

}
