/*
 * Placeholder row shown when no card is registered. A tap on the row reports its adapter position,
 * and the add button asks to register a card. It has no onBind because there is no data to bind.
 */
package com.ralrarix.feature.passmoney.ui.rcv.passmoneypay

import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.passmoney.databinding.ItemPassmoneyCardEmptyBinding

class PassmoneyEmptyCardViewHolder(
    private val binding: ItemPassmoneyCardEmptyBinding,
    onPassmoneyCardRegisterClick: () -> Unit,
    onPassmoneyCardEmptyUiClick:(Int) -> Unit
): PassmoneyPayMethodViewHolder(binding){
    init {
        binding.layoutPassmoneyCardEmpty.setOnSingleClickListener {
            onPassmoneyCardEmptyUiClick(absoluteAdapterPosition)
        }
        binding.btnAddCard.setOnSingleClickListener {
            onPassmoneyCardRegisterClick()
        }
    }
}
