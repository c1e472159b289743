/*
 * Renders the phone terms Agreement with a check mark, an arrow and a nested list of
 * TermsPhoneDetail rows. On bind and on each tap of the check mark, its state is copied into every
 * detail's isSelected and the nested adapter is refilled, so the nested marks follow the parent.
 * The arrow shows or hides the nested list and turns to match.
 */
package com.syledex.mkseo.passorder.presentation.adapter.account

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.user.TermsPhoneDetail
import com.ralrarix.domain.serialized.user.Agreement
import com.syledex.mkseo.passorder.databinding.ItemTermsPhoneBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class TermsPhoneViewHolder(
    private val binding: ItemTermsPhoneBinding,
    private val termsPhoneList: List<TermsPhoneDetail>,
    private val itemClick: (Agreement) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var agreement: Agreement? = null

    /**
     * Created once per holder with stable ids turned on, so its rows use the position-based ids of
     * TermsPhoneDetailAdapter.
     */
    private val adapter = TermsPhoneDetailAdapter()

    init {
        adapter.setHasStableIds(true)
        binding.rvTermsPhone.adapter = adapter

        // itemClick runs before the toggle, so it receives the agreement while the check mark
        // still shows the old state.
        binding.ivCheck.setOnSingleClickListener {
            agreement?.let {
                itemClick(it)
                binding.ivCheck.isSelected = !binding.ivCheck.isSelected
                termsPhoneList.map { data ->
                    data.isSelected = binding.ivCheck.isSelected
                }
                adapter.setItems(termsPhoneList)

            }
        }

        binding.ivArrow.setOnSingleClickListener {
            agreement?.let {
                binding.rvTermsPhone.run {
                    // Flips between VISIBLE and GONE; the arrow then rotates according to the new
                    // visibility.
                    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
                imageRotation(binding.ivArrow, binding.rvTermsPhone.visibility == View.VISIBLE)
            }
        }
    }

    fun onBind(item: Agreement) {
        agreement = item
        binding.tvTitle.text = item.title
        binding.ivCheck.isSelected = item.selected
        termsPhoneList.map { it.isSelected = binding.ivCheck.isSelected }

        adapter.setItems(termsPhoneList)
    }

    private fun imageRotation(image: ImageView, isExpand: Boolean) {
        // Animates over 200 ms to 180 degrees when expanded and back to 0 when collapsed.
        if (!isExpand) image.animate().setDuration(200).rotation(0.0f)
        else image.animate().setDuration(200).rotation(180.0f)
    }
}
