/*
 * Shows a list of stores under a single header row in a RecyclerView, where adapter position 0 is
 * the header and position n is currentList[n - 1]. getItemCount adds one row for the header only
 * when the list is not empty. getItemViewType gives the header type at position 0, and
 * onCreateViewHolder maps that type back through the enum's ordinal. The reopen records passed to
 * setReopenSentStore are kept in one field and handed to each store holder on bind, so changing
 * them needs only a rebind, not a new list.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.storehosted.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.databinding.ItemNormalStoreVerticalBinding
import com.ralrarix.designsystem.util.dp
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.room.RoomReopen
import com.syledex.mkseo.passorder.databinding.ItemAllStoreHostedEventHeaderBinding
import com.syledex.mkseo.passorder.domain.listener.MainStoreListClickListener
import com.syledex.mkseo.passorder.presentation.adapter.store.PreviewStoreHolder
import com.syledex.mkseo.passorder.presentation.ui.event.storehosted.viewholder.AllStoreHostedEventHeader

class AllStoreHostedEventAdapter(
    private val userNickname: String,
    private val onClickListener: MainStoreListClickListener
) : ListAdapter<StoreModel, RecyclerView.ViewHolder>(AllStoreHostedEventDiffUtil) {

    /**
     * setReopenSentStore replaces this list as a whole, and it is read at bind time for each store
     * row, so rows already bound keep the old records until they are notified.
     */
    private var reopenSendStores: List<RoomReopen> = emptyList()

    /**
     * An empty list yields zero rows, so the header is hidden when there are no stores; otherwise
     * 5 stores give 6 rows.
     */
    override fun getItemCount(): Int {
        if (currentList.isEmpty()) {
            return 0
        }
        return currentList.size + 1
    }

    // The differ reports list indices without the header row, and the header comes and goes with
    // the list, so every row is rebound after each new list.
    override fun onCurrentListChanged(previousList: MutableList<StoreModel>, currentList: MutableList<StoreModel>) {
        notifyDataSetChanged()
    }

    /**
     * View types are enum ordinals, which onCreateViewHolder turns back into entries with
     * entries[viewType], so the two stay in step if the enum is reordered.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) AllStoreHostedEventItemType.HEADER.ordinal
        else AllStoreHostedEventItemType.STORE.ordinal
    }

    /**
     * targetStoreId가 있으면 해당 아이템만, 없으면 전체 아이템을 갱신하는 함수
     */
    fun setReopenSentStore(sendStores: List<RoomReopen>, targetStoreId: String? = null) {
        // The field is set before notifying, so the rebinds triggered below read the new records.
        reopenSendStores = sendStores

        // 특정 타겟 스토어 아이디가 있는 경우 해당 아이템만 변경
        val targetStorePosition: Int? = if (targetStoreId != null) {
            // indexOfFirst gives -1 when no store has that identifier, and in that case nothing is
            // notified below.
            currentList.indexOfFirst { it.identifier == targetStoreId }
        } else {
            null
        }
        try {
            if (targetStorePosition == null) {
                notifyDataSetChanged()
            } else {
                if (targetStorePosition >= 0) {
                    // The header shifts every store by one, so a match at list index 2 is
                    // refreshed at adapter position 3.
                    notifyItemChanged((targetStorePosition + 1))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (AllStoreHostedEventItemType.entries[viewType]) {

            AllStoreHostedEventItemType.HEADER -> {
                AllStoreHostedEventHeader(
                    ItemAllStoreHostedEventHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            AllStoreHostedEventItemType.STORE -> {
                PreviewStoreHolder(
                    ItemNormalStoreVerticalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ).apply {
                        // Gives this screen's store cards a minimum height of 324 dp, converted to
                        // pixels for the parent's context.
                        root.setMinHeight(324.dp(parent.context))
                    },
                    onClickListener,
                    true
                )
            }


        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AllStoreHostedEventHeader) {
            holder.onBind(userName = userNickname)
        } else if (holder is PreviewStoreHolder) {
            // position - 1 skips the header row, and getOrNull leaves the holder unbound instead
            // of throwing if the index falls outside the list.
            currentList.getOrNull(position - 1)?.let {
                holder.onBind(it, reopenSendStores)
            }
        }
    }


}
