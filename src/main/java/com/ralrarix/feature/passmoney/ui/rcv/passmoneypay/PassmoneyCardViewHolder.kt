/*
 * Shows one registered card as a selectable pay method. A click reports the holder's current
 * adapter position to the callback given at construction. onBind sets the name, card color,
 * company logo and selection styling, raising the selected card by 5dp and covering unselected
 * cards with a curtain view.
 */
package com.ralrarix.feature.passmoney.ui.rcv.passmoneypay

import androidx.core.view.isVisible
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.core_ui.util.parseColor
import com.ralrarix.designsystem.util.dp
import com.ralrarix.feature.passmoney.R
import com.ralrarix.feature.passmoney.databinding.ItemPassmoneyCardBinding
import com.ralrarix.feature.passmoney.model.PassmoneyCardUiModel

class PassmoneyCardViewHolder(
    private val binding: ItemPassmoneyCardBinding,
    onPassmoneyCardClick:(Int) -> Unit
) : PassmoneyPayMethodViewHolder(binding){
    init {
        binding.cardViewPassmoneyCard.setOnClickListener{
            onPassmoneyCardClick(absoluteAdapterPosition)
        }
    }

    fun onBind(data: PassmoneyCardUiModel){
        Dlog.d("PassmoneyCardViewHolder onBind $data")

        // Every field is set on each bind, so a recycled holder never keeps a previous card's
        // name, color or logo.
        binding.txtCardName.text = data.name

        binding.imgCardSelectedCheck.setImageResource(
            if(data.isSelected){
                R.drawable.ic_passmoney_pay_method_selected
            }else{
                R.drawable.ic_passmoney_pay_method_unselected
            }
        )
        binding.imgCard.setBackgroundColor(parseColor(data.hexColorCode))

        // The logo request passes no extra Glide options, unlike the rounded center-crop used in
        // the card summary row.
        binding.imgCardCompanyLogo.setImagePathWithBaseUrl(data.logoImgPath, requestOptions = null)

        binding.cardViewPassmoneyCard.elevation = if(data.isSelected) 5.dp(binding.root.context).toFloat() else 0f

        binding.imgCurtain.isVisible = data.isSelected.not()
    }
}
