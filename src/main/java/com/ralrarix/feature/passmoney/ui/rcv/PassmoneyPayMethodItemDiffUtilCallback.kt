/*
 * Lets DiffUtil compare pay-method list items. Items match when their identifiers are equal.
 * Contents match only when both items have the same concrete type: empty-card placeholders always
 * count as unchanged, while card and balance models are compared with equals.
 */
package com.ralrarix.feature.passmoney.ui.rcv

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.ralrarix.feature.passmoney.model.PassmoneyBalanceUiModel
import com.ralrarix.feature.passmoney.model.PassmoneyCardUiModel
import com.ralrarix.feature.passmoney.model.PassmoneyEmptyCardUiModel
import com.ralrarix.feature.passmoney.model.PassmoneyPayMethodItem

class PassmoneyPayMethodItemDiffUtilCallback :
    DiffUtil.ItemCallback<PassmoneyPayMethodItem>() {
    override fun areItemsTheSame(
        oldItem: PassmoneyPayMethodItem,
        newItem: PassmoneyPayMethodItem
    ): Boolean {
        return oldItem.identifier == newItem.identifier
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: PassmoneyPayMethodItem,
        newItem: PassmoneyPayMethodItem
    ): Boolean {
        // Mixed types, or any subtype not listed here, report changed contents, so the row is
        // rebound.
        return if (oldItem is PassmoneyEmptyCardUiModel && newItem is PassmoneyEmptyCardUiModel) {
            true
        } else if (oldItem is PassmoneyCardUiModel && newItem is PassmoneyCardUiModel) {
            oldItem == newItem
        } else if (oldItem is PassmoneyBalanceUiModel && newItem is PassmoneyBalanceUiModel) {
            oldItem == newItem
        } else false
    }
}
