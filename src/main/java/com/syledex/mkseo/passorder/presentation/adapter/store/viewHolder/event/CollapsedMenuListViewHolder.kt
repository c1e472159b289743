/*
 * Shows a collapse button for an event category. bind only records the item's eventId. The click
 * listener, registered once in init, reads that id when clicked and passes it to
 * collapseEventCategory. A click before any bind, or with no listener, does nothing.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder.event

import com.ralrarix.core_ui.model.event.CollapsedMenuListItem
import com.syledex.mkseo.passorder.databinding.ItemCollapsedMenuListBinding
import com.syledex.mkseo.passorder.presentation.adapter.store.StoreMenuListAdapter
import com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder.StoreMenuBaseViewHolder

class CollapsedMenuListViewHolder(
    private val binding: ItemCollapsedMenuListBinding,
    private val onClickListener: StoreMenuListAdapter.OnEventClickListener?
) : StoreMenuBaseViewHolder<CollapsedMenuListItem>(binding) {

    private var eventId: String? = null

    init {
        binding.btnCollapsing.setOnClickListener {
            this.eventId?.run {
                onClickListener?.collapseEventCategory(this)
            }
        }
    }

    override fun bind(item: CollapsedMenuListItem, isPriceDiscountBadgeShown: Boolean?) {
        eventId = item.eventId
    }
}
