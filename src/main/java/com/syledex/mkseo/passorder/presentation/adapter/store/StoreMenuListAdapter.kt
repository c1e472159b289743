/*
 * Shows a store's menu in a RecyclerView as a flat list of rows, where each row's MenuListType
 * picks one of four layouts and holders. getItemViewType returns the type's enum ordinal and
 * onCreateViewHolder indexes MenuListType.entries with it, so both depend on the enum's
 * declaration order. Listeners, the store, the take-out flag and the share-event name reach
 * holders when they are created, while the discount flag is passed on every bind. Updates are
 * diffed with MENU_DIFF, and a highlight payload animates one menu row without a full rebind.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralrarix.core_ui.model.menu.MenuListItem
import com.ralrarix.core_ui.model.menu.MenuListType
import com.ralrarix.core_ui.model.menu.MenuUiModel
import com.ralrarix.domain.enumset.common.MarketingEventKind
import com.ralrarix.domain.room.RoomRestock
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.store.ResponseStore
import com.syledex.mkseo.passorder.databinding.ItemCollapsedMenuListBinding
import com.syledex.mkseo.passorder.databinding.ItemMenuBinding
import com.syledex.mkseo.passorder.databinding.ItemMenuCategoryBinding
import com.syledex.mkseo.passorder.databinding.ItemStoreHostedDiscountEventCategoryBinding
import com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder.MenuCategoryViewHolder
import com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder.StoreMenuBaseViewHolder
import com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder.StoreMenuListViewHolder
import com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder.event.CollapsedMenuListViewHolder
import com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder.event.StoreHostedAlarmType
import com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder.event.StoreHostedDiscountEventCategoryViewHolder

class StoreMenuListAdapter(
    private val store: ResponseStore?,
    private val isTakeOut: Boolean
) :
    ListAdapter<MenuListItem, StoreMenuBaseViewHolder<MenuListItem>>(MENU_DIFF) {
    // 즉석 할인 기본 설정
    var isPriceDiscountActivated: Boolean = false
        set(value) {
            // Setting the same value again redraws nothing. A real change rebinds every visible
            // row, because each bind reads this flag.
            val previousIsPriceDiscountActivated = field
            field = value
            if (previousIsPriceDiscountActivated != value) {
                notifyDataSetChanged()
            }
        }

    /**
     * Both listeners are read only in onCreateViewHolder, so set them before holders are created.
     * Holders made earlier keep the old, possibly null, listener.
     */
    private var listener: OnClickListener? = null
    private var onEventListener: OnEventClickListener? = null
    private var recyclerView: RecyclerView? = null
    var pushedMenu: List<RoomRestock> = listOf()
    var share100EventRandomName: String
        get() = ""
        set(value) {
            // Only the backing field is written. Menu-row holders copy it when they are created,
            // so a new value reaches only holders made afterwards.
            _share100EventRandomName = value
        }

    private var _share100EventRandomName = ""

    override fun getItemViewType(position: Int): Int {
        // A position outside the current list falls back to CATEGORY instead of throwing.
        val data = this.currentList.getOrNull(position)
        return (data?.type ?: MenuListType.CATEGORY).ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoreMenuBaseViewHolder<MenuListItem> {
        val type = MenuListType.entries[viewType]
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (type) {
            MenuListType.STORE_HOSTED_DISCOUNT_EVENT_CATEGORY -> {
                val binding = ItemStoreHostedDiscountEventCategoryBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                StoreHostedDiscountEventCategoryViewHolder(binding, onEventListener) as StoreMenuBaseViewHolder<MenuListItem>
            }

            MenuListType.CATEGORY -> {
                val binding = ItemMenuCategoryBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                MenuCategoryViewHolder(binding) as StoreMenuBaseViewHolder<MenuListItem>
            }

            // Plain menu rows and store-hosted event menu rows share one layout and one holder
            // class.
            MenuListType.MENU, MenuListType.STORE_HOSTED_DISCOUNT_EVENT_MENU -> {
                val binding = ItemMenuBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )

                StoreMenuListViewHolder(
                    binding,
                    isTakeOut,
                    store,
                    _share100EventRandomName,
                    listener,
                    onEventListener
                ) as StoreMenuBaseViewHolder<MenuListItem>
            }

            MenuListType.COLLAPSED_EVENT_MENU_LIST -> {
                val binding = ItemCollapsedMenuListBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                CollapsedMenuListViewHolder(
                    binding,
                    onEventListener
                ) as StoreMenuBaseViewHolder<MenuListItem>
            }
        }
    }

    override fun onBindViewHolder(
        holder: StoreMenuBaseViewHolder<MenuListItem>,
        position: Int
    ) {
        // runCatching drops any exception from bind or from the category cast, and the row keeps
        // what it showed before.
        runCatching {
            // runCatching is inline, so this return leaves onBindViewHolder itself, and a missing
            // row binds nothing.
            val data = this.currentList.getOrNull(position) ?: return
            holder.bind(data, isPriceDiscountActivated)
            // Category rows also get a divider flag, which is true only for the row at position 0.
            if (MenuListType.entries[this.getItemViewType(position)] == MenuListType.CATEGORY) {
                (holder as MenuCategoryViewHolder).changeDividerVisibility(position == 0)
            }
        }
    }

    override fun onBindViewHolder(
        holder: StoreMenuBaseViewHolder<MenuListItem>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Payloads are matched by their string form. PAYLOAD_HIGHLIGHT animates a
            // StoreMenuListViewHolder and is ignored on other holders. Any other payload changes
            // nothing, and no full rebind happens.
            payloads.forEach {
                when (it.toString()) {
                    PAYLOAD_HIGHLIGHT -> {
                        (holder as? StoreMenuListViewHolder)?.startHighlightAnimation()
                    }
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    fun setClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    fun setOnEventListener(listener: OnEventClickListener) {
        this.onEventListener = listener
    }

    /**
     * These are callbacks from event rows: alarm requests and expanding or collapsing an event
     * category, each keyed by event id.
     */
    interface OnEventClickListener {
        fun requestAlarm(eventId: String, alarmType: StoreHostedAlarmType)
        fun expandEventCategory(eventId: String)
        fun collapseEventCategory(eventId: String)
    }

    /**
     * These are callbacks from menu rows, handed to StoreMenuListViewHolder when it is created.
     */
    interface OnClickListener {
        fun setOnClickListener(menu: MenuUiModel, discountPrice: Int)
        fun clickEventEarlyCloseBtn()
        fun onClickCoffeeGiftEvent(eventKind: MarketingEventKind)
        fun pushRestock(categoryUUID: String, data: Food, view: TextView)
    }

    companion object {
        /**
         * Pass this string as the payload of notifyItemChanged to run the highlight animation on a
         * menu row.
         */
        const val PAYLOAD_HIGHLIGHT = "highlight"

        /**
         * Rows are the same item when type and id match; their contents are compared by equals.
         */
        private val MENU_DIFF = object : DiffUtil.ItemCallback<MenuListItem>() {
            // A category row and a menu row with the same id count as different rows, because
            // their types differ.
            override fun areItemsTheSame(oldItem: MenuListItem, newItem: MenuListItem): Boolean =
                oldItem.type == newItem.type && oldItem.id == newItem.id

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: MenuListItem, newItem: MenuListItem): Boolean =
                oldItem == newItem
        }
    }
}
