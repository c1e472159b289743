/*
 * Shows the pay-money balance as a selectable pay-method card. Click listeners are set once in
 * init and report the holder's adapter position at click time. onBind only restyles the card for
 * the given model, so a recycled holder works for any balance item.
 */
package com.ralrarix.feature.passmoney.ui.rcv.passmoneypay

import androidx.core.view.isVisible
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.feature.passmoney.R
import com.ralrarix.feature.passmoney.databinding.ItemPassmoneyBalancesBinding
import com.ralrarix.feature.passmoney.model.PassmoneyBalanceUiModel

class PassmoneyBalanceViewHolder(
    private val binding: ItemPassmoneyBalancesBinding,
    onPassmoneyBalanceClick: (Int) -> Unit,
    onPassmoneyRechargeClick: () -> Unit
) : PassmoneyPayMethodViewHolder(binding){
    init {
        binding.cardViewPassmoneyBalance.setOnClickListener{
            onPassmoneyBalanceClick(absoluteAdapterPosition)
        }
        binding.btnPassmoneyCharge.setOnSingleClickListener {
            onPassmoneyRechargeClick()
        }
    }

    fun onBind(data: PassmoneyBalanceUiModel){
        binding.imgCardSelectedCheck.setImageResource(
            if(data.isSelected){
                R.drawable.ic_passmoney_pay_method_selected
            }else{
                R.drawable.ic_passmoney_pay_method_unselected
            }
        )

        // A selected card is raised by 5dp and has no outline, while an unselected card lies flat
        // with a 1dp outline.
        binding.cardViewPassmoneyBalance.elevation = if(data.isSelected) 5.dp(binding.root.context).toFloat() else 0f

        binding.cardViewPassmoneyBalance.strokeWidth = if(data.isSelected) 0 else 1.dp(binding.root.context)

        // Exactly one of the benefit card and the charge button is visible, depending on the
        // auto-charge flag.
        binding.cardViewPassmoneyBenefit.isVisible = data.isAutoCharge
        binding.btnPassmoneyCharge.isVisible = data.isAutoCharge.not()

        // The formatted amount is followed by the won suffix, for example
        // formatMoney(data.balance) then the suffix.
        binding.txtPassmoneyBalance.text = "${formatMoney(data.balance)}원"
    }
}
