/*
 * Shows either the sent or the received gift-mileage history in one RecyclerView and switches
 * between them without replacing the adapter. Each list has its own AsyncListDiffer, and their
 * updates pass through ShownListUpdateCallback so that only the shown list notifies the adapter.
 * selectedType drives getItemCount, getItemViewType, and which holder is created and bound.
 * changeHistoryType swaps it and reports the old rows as removed and the new ones as inserted.
 * Listeners are handed to holders at creation, so they should be set before the first rows are
 * created.
 */
package com.syledex.mkseo.passorder.presentation.adapter.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.syledex.mkseo.passorder.databinding.ItemReceivedMileageHistoryBinding
import com.syledex.mkseo.passorder.databinding.ItemSentMileageInfoBinding
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.SentGiftMileageDataCallback
import com.syledex.mkseo.passorder.presentation.listener.mileagetogether.ReceivedMileageHistoryListener
import com.syledex.mkseo.passorder.presentation.listener.mileagetogether.SentMileageHistoryClickListener

class TogetherMileageHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var sentMileageItemListener: SentMileageHistoryClickListener? = null
    private var receivedMileageItemListener: ReceivedMileageHistoryListener? = null

    /**
     * Both differs use the same item callback. Callers call submitList on the matching differ, and
     * the hidden one can be updated at any time without touching the shown rows.
     */
    val sentMileageItems: AsyncListDiffer<GiftMileageInfo> = AsyncListDiffer(ShownListUpdateCallback(Position.SENT_ITEM), AsyncDifferConfig.Builder(SentGiftMileageDataCallback()).build())
    val receivedMileageItems: AsyncListDiffer<GiftMileageInfo> = AsyncListDiffer(ShownListUpdateCallback(Position.RECEIVED_ITEM), AsyncDifferConfig.Builder(SentGiftMileageDataCallback()).build())
    /**
     * Starts on the sent list and changes only through changeHistoryType, so the count and the
     * notifications stay consistent.
     */
    var selectedType = Position.SENT_ITEM
        private set

    enum class Position {
        SENT_ITEM,
        RECEIVED_ITEM
    }

    /**
     * Passes a differ's updates on only while its list is shown; the hidden list's rows are not in
     * the count, and changeHistoryType announces them when that list is picked.
     */
    private inner class ShownListUpdateCallback(private val type: Position) : ListUpdateCallback {
        /**
         * Delegates to this adapter's own notify methods.
         */
        private val shown = AdapterListUpdateCallback(this@TogetherMileageHistoryAdapter)

        /**
         * selectedType is checked when the diff result is dispatched, not when submitList was
         * called.
         */
        override fun onInserted(position: Int, count: Int) { if (selectedType == type) shown.onInserted(position, count) }
        override fun onRemoved(position: Int, count: Int) { if (selectedType == type) shown.onRemoved(position, count) }
        override fun onMoved(fromPosition: Int, toPosition: Int) { if (selectedType == type) shown.onMoved(fromPosition, toPosition) }
        override fun onChanged(position: Int, count: Int, payload: Any?) { if (selectedType == type) shown.onChanged(position, count, payload) }
    }

    /**
     * Example: with 5 sent rows shown, switching to received with 3 rows removes positions 0 to 4
     * and then inserts 3. The count goes 5, then 0, then 3, matching getItemCount at each step.
     * Passing the type already shown removes and re-inserts the same rows, which rebinds them all.
     */
    fun changeHistoryType(type: Position) {
        // The rows removed are those of the list shown before the switch.
        val shownCount = itemCount
        selectedType = type
        when (selectedType) {
            Position.SENT_ITEM -> {
                notifyItemRangeRemoved(
                    0, shownCount
                )
                notifyItemRangeInserted(
                    0, sentMileageItems.currentList.size
                )
            }

            Position.RECEIVED_ITEM -> {
                notifyItemRangeRemoved(
                    0, shownCount
                )
                notifyItemRangeInserted(
                    0, receivedMileageItems.currentList.size
                )
            }
        }
    }

    /**
     * Every position gets the ordinal of selectedType. After a switch, RecyclerView therefore
     * never reuses a holder of one kind for a row of the other.
     */
    override fun getItemViewType(position: Int): Int {
        return when (selectedType) {
            Position.SENT_ITEM -> Position.SENT_ITEM.ordinal
            Position.RECEIVED_ITEM -> Position.RECEIVED_ITEM.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // viewType is the ordinal from getItemViewType. Any value other than the sent ordinal
            // creates a received holder.
            Position.SENT_ITEM.ordinal -> {
                ItemSentMileageInfoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).run {
                    SentMileageHistoryViewHolder(this, sentMileageItemListener)
                }
            }

            else -> {
                ItemReceivedMileageHistoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).run {
                    ReceivedMileageHistoryViewHolder(this, receivedMileageItemListener)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, not selectedType, picks the list to read. The two agree because view
        // types follow selectedType.
        when (holder) {
            is SentMileageHistoryViewHolder -> {
                holder.onBind(sentMileageData = sentMileageItems.currentList[position])
            }

            is ReceivedMileageHistoryViewHolder -> {
                holder.onBind(
                    mileageData = receivedMileageItems.currentList[position]
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return when (selectedType) {
            Position.SENT_ITEM -> sentMileageItems.currentList.size
            Position.RECEIVED_ITEM -> receivedMileageItems.currentList.size
        }
    }

    fun setReceivedMileageItemListener(l: ReceivedMileageHistoryListener) {
        this.receivedMileageItemListener = l
    }

    fun setSentMileageItemListener(l: SentMileageHistoryClickListener) {
        this.sentMileageItemListener = l
    }
}
