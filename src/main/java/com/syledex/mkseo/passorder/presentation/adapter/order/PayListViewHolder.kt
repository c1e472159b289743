/*
 * Renders one payment option as either text or an image, with its selected and event state, and
 * reports a tap to the adapter's listener.
 */
package com.syledex.mkseo.passorder.presentation.adapter.order

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.model.order.PaymentType
import com.syledex.mkseo.passorder.databinding.ItemPayListBinding

class PayListViewHolder(
    private val binding: ItemPayListBinding,
    private var selectPayListener : PayListAdapter.SelectPayListener?
): RecyclerView.ViewHolder(binding.root) {

    fun onBind(data: PaymentType){


        // A non-blank payText shows the text view and hides the image; a null or blank payText
        // shows the image instead.
        when(data.payText.isNullOrBlank()){
            false -> {
                binding.tvPay.isVisible = true
                binding.ivPay.isVisible = false
            }
            else -> {
                binding.tvPay.isVisible = false
                binding.ivPay.isVisible = true
            }
        }
        // Branches on the visibility just set, so only the shown view gets its selected state and
        // content; a null image loads nothing.
        when(binding.tvPay.isVisible){
            true -> {
                data.payText?.let {
                    binding.tvPay.isSelected = data.isSelected
                    binding.tvPay.text = it
                }
            }
            else -> {
                data.image?.let {
                    binding.ivPay.isSelected = data.isSelected
                    // dontTransform stops Glide from applying a transformation to the image.
                    Glide.with(binding.root).load(it).apply(RequestOptions().dontTransform())
                        .into(binding.ivPay)
                }
            }
        }

        // INVISIBLE rather than GONE keeps the badge's space in the row.
        binding.ivEventBadge.visibility = if(data.isEvent) View.VISIBLE else View.INVISIBLE
        binding.layoutPayContainer.isSelected = data.isSelected
        binding.root.setOnSingleClickListener {
            selectPayListener?.setSelectCard(data)
        }
    }

}
