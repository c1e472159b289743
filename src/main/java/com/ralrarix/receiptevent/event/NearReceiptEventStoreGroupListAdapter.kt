/*
 * Lists nearby receipt-event store groups using two card layouts. The layout is chosen per item by
 * whether the group has any stores. getItemViewType encodes the choice as a ViewType ordinal, and
 * onCreateViewHolder decodes it. Each holder receives the click listener when it is created, so
 * setOnItemClickListener must be called before the list is shown. Holders created earlier keep a
 * null listener. Diffing of submitted lists is delegated to
 * NearReceiptEventStoreGroupItemCallback.
 */
package com.ralrarix.receiptevent.event

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.enumset.review.EnumStoreReceiptReviewRewardState
import com.ralrarix.domain.model.event.NearReceiptEventStoreGroup
import com.ralrarix.feature.receiptevent.databinding.CardNearReceiptEventStoreGroupBinding
import com.ralrarix.feature.receiptevent.databinding.CardNearReceiptEventStoreGroupNothingBinding
import com.ralrarix.receiptevent.event.diffutil.NearReceiptEventStoreGroupItemCallback

class NearReceiptEventStoreGroupListAdapter : ListAdapter<NearReceiptEventStoreGroup, RecyclerView.ViewHolder>(
    NearReceiptEventStoreGroupItemCallback()
) {

    /**
     * The ordinals serve as RecyclerView view-type ints, so reordering these entries changes the
     * numbers but keeps creation and lookup consistent.
     */
    private enum class ViewType {
        NEAR_RECEIPT_EVENT_STORE_GROUP,
        NOTHING_RECEIPT_EVENT_STORE_GROUP,
    }

    /**
     * Implemented by the screen and passed into both holder types. The empty-group callback also
     * carries a reward amount.
     */
    interface ItemClickListener {
        fun onClickEmptyStoreGroup(
            rewardState: EnumStoreReceiptReviewRewardState,
            reward: Int,
        )

        fun onClickStoreGroup(
            rewardState: EnumStoreReceiptReviewRewardState,
        )
    }

    private var clickListener: ItemClickListener? = null

    fun setOnItemClickListener(l: ItemClickListener) {
        clickListener = l
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a group with storeCount 0 yields ordinal 1 and gets the empty card. Any
        // other count, negative included, gets the normal card.
        return if (currentList[position].storeCount == 0) ViewType.NOTHING_RECEIPT_EVENT_STORE_GROUP.ordinal
                else ViewType.NEAR_RECEIPT_EVENT_STORE_GROUP.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Any view type other than the normal-card ordinal falls through to the empty-card holder.
        return if (viewType == ViewType.NEAR_RECEIPT_EVENT_STORE_GROUP.ordinal) {
            val binding = CardNearReceiptEventStoreGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            NearReceiptEventStoreGroupViewHolder(binding, clickListener)
        } else {
            val binding = CardNearReceiptEventStoreGroupNothingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            NothingReceiptEventStoreGroupViewHolder(binding, clickListener)
        }
    }

    /**
     * Dispatches on the holder's concrete class, because both holder types share only the
     * RecyclerView.ViewHolder base.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NearReceiptEventStoreGroupViewHolder) {
            holder.onBind(currentList[position])
        } else if (holder is NothingReceiptEventStoreGroupViewHolder) {
            holder.onBind(currentList[position])
        }
    }
}
