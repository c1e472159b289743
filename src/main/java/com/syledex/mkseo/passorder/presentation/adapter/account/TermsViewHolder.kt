/*
 * Shows one row of a terms list for an Agreement: a required or optional label, the title, a check
 * state, and an arrow that opens the contents. Taps on the check and the arrow are sent to the two
 * callbacks along with the bound item.
 */
package com.syledex.mkseo.passorder.presentation.adapter.account

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.user.Agreement
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemTermsListBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class TermsViewHolder(
    private val binding: ItemTermsListBinding,
    private val itemClick: (Agreement) -> Unit,
    private val arrowClick: (Agreement) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays null until the first onBind, so taps on the listeners set in init do nothing before
     * then.
     */
    private var agreement: Agreement? = null

    init {
        binding.ivCheck.setOnSingleClickListener {
            agreement?.let { itemClick(it) }
        }

        binding.ivArrow.setOnSingleClickListener {
            agreement?.let { arrowClick(it) }
        }
    }

    fun onBind(item: Agreement) {
        agreement = item

        binding.run {
            // Required rows get the orange label and optional rows the grey one.
            tvEssential.text = if (item.is_required) "(필수)" else "(선택)"
            tvEssential.setTextColor(ContextCompat.getColor(itemView.context, if (item.is_required) R.color.orange500 else R.color.grey800))

            // INVISIBLE keeps the arrow's space, so rows whose contents are null, empty or
            // whitespace stay aligned with rows that have an arrow.
            ivArrow.visibility = if (item.contents.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
            tvTitle.text = item.title
            // The holder never flips this itself; a tap only calls itemClick, and the check
            // changes when the row is bound again.
            ivCheck.isSelected = item.selected

            ivCheck.setOnSingleClickListener {
                itemClick(item)
            }

            ivArrow.setOnSingleClickListener {
                arrowClick(item)
            }
        }
    }
}
