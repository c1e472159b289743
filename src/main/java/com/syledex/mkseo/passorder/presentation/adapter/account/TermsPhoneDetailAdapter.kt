/*
 * Shows the TermsPhoneDetail entries nested under the phone terms row, each bound by
 * TermsPhoneDetailViewHolder. setItems copies the given entries into the held list and redraws all
 * rows, and currentList exposes that list.
 */
package com.syledex.mkseo.passorder.presentation.adapter.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.user.TermsPhoneDetail
import com.syledex.mkseo.passorder.databinding.ItemTermsPhoneDetailBinding

class TermsPhoneDetailAdapter : RecyclerView.Adapter<TermsPhoneDetailViewHolder>() {

    private val itemList = mutableListOf<TermsPhoneDetail>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsPhoneDetailViewHolder {
        return TermsPhoneDetailViewHolder(
            ItemTermsPhoneDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TermsPhoneDetailViewHolder, position: Int) {
        holder.onBind(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    fun setItems(newItems: List<TermsPhoneDetail>) {
        itemList.clear()
        itemList.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Returns the held list itself, not a copy.
     */
    fun currentList(): List<TermsPhoneDetail> = itemList

    /**
     * Each row's id is its position, e.g. the third row has id 2; these ids take effect only when
     * stable ids are enabled, as TermsPhoneViewHolder does.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
