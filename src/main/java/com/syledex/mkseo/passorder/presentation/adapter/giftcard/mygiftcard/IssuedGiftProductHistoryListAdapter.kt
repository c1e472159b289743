/*
 * Displays issued gift product history rows with ListAdapter diffing through
 * IssuedGiftProductHistoryItemCallback. Its holders take no click callback.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard.mygiftcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.model.giftcard.IssuedGiftProductHistory
import com.syledex.mkseo.passorder.databinding.ItemIssuedGiftProductHistoryBinding
import com.syledex.mkseo.passorder.presentation.diffutil.giftcard.IssuedGiftProductHistoryItemCallback

class IssuedGiftProductHistoryListAdapter: ListAdapter<IssuedGiftProductHistory, IssuedGiftProductHistoryViewHolder>(IssuedGiftProductHistoryItemCallback()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IssuedGiftProductHistoryViewHolder {
        return ItemIssuedGiftProductHistoryBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false).run {
            IssuedGiftProductHistoryViewHolder(this)
        }
    }

    override fun onBindViewHolder(holder: IssuedGiftProductHistoryViewHolder, position: Int) {
        // Reads the same element getItem would return, and RecyclerView binds only positions below
        // currentList.size.
        holder.onBind(currentList[position])
    }
}
