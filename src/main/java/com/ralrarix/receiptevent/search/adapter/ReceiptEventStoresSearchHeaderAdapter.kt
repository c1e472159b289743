/*
 * Supplies a single fixed header row built from its own layout binding, with no data passed in or
 * bound. Its item count is constant, so the header stays present however many store results there
 * are.
 */
package com.ralrarix.receiptevent.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.feature.receiptevent.databinding.ItemReceiptEventStoresSearchHeaderBinding

internal class ReceiptEventStoresSearchHeaderAdapter :
    RecyclerView.Adapter<ReceiptEventStoresSearchHeaderViewHolder>() {

    // ------------------------------------------------------------------------
    // RecyclerView.Adapter
    // ------------------------------------------------------------------------

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReceiptEventStoresSearchHeaderViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        return ReceiptEventStoresSearchHeaderViewHolder(
            binding = ItemReceiptEventStoresSearchHeaderBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* parent   = */ parent,
                /* attachToParent = */ false
            )
        )
    }

    override fun getItemCount(): Int {
        // Always one row, independent of any search state.
        return 1
    }

    override fun onBindViewHolder(
        holder: ReceiptEventStoresSearchHeaderViewHolder,
        position: Int
    ) {
        /* empty */
    }
}
