/*
 * Feeds a vertical list of nearby stores that can be headed by one event banner row. Callers push
 * data through setNearStoreList, which decides whether the banner shows and replaces the stores.
 * setReopenListAndRefresh swaps only the reopen data and redraws one row. A visible banner shifts
 * every store row down by one, so getItemCount, getItemViewType and onBindViewHolder all read
 * isShowCallOrderEventBoard to agree on that offset.
 */
package com.syledex.mkseo.passorder.presentation.adapter.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.databinding.ItemNormalStoreVerticalBinding
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setSize
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.room.RoomReopen
import com.syledex.mkseo.passorder.databinding.ItemPreStoreMainOnBoardingBinding
import com.syledex.mkseo.passorder.domain.listener.MainStoreListClickListener
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import com.syledex.mkseo.passorder.presentation.adapter.store.PreviewStoreHolder

class NearStoreListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var nearStoreList = mutableListOf<StoreModel>()
    private var listener: MainStoreListClickListener? = null
    private var preStoreBannerClickListener = PreStoreBannerClickListener {}

    private var reopens = emptyList<RoomReopen>()

    /**
     * Starts true, so before any data arrives the list holds only the banner row.
     */
    private var isShowCallOrderEventBoard = true



    fun setNearStoreList(
        storeList: List<StoreModel>,
        reopens: List<RoomReopen> = emptyList(),
        preStoreFilter: Boolean = true
    ) {
        this.reopens = reopens
        // The banner shows only when the caller's filter and the global event flag are both on.
        isShowCallOrderEventBoard = preStoreFilter && PassOrderApplication.NAVER_REVIEW_EVENT_ENABLE
        // An empty storeList keeps the previously set stores, while the banner flag and reopens
        // still update.
        if (storeList.isNotEmpty()) {
            nearStoreList = storeList.toMutableList()
        }
        notifyDataSetChanged()
    }

    fun setReopenListAndRefresh(reopens: List<RoomReopen>, position: Int) {
        // Negative positions are ignored, and the reopen data stays unchanged.
        if (position < 0) return

        this.reopens = reopens
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = ItemPreStoreMainOnBoardingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Click listeners are handed over when holders are created, so
            // setOnClickPreStoreBanner and setOnNearStoreClickListener must run before the first
            // layout for those holders to receive them.
            PreStoreMainOnBoardingViewHolder(binding, preStoreBannerClickListener)
        } else {
            val binding = ItemNormalStoreVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.setSize(160.dp(parent.context))
            PreviewStoreHolder(binding, listener)
        }
    }

    override fun getItemCount(): Int {
        val additionalCount = if (isShowCallOrderEventBoard) 1 else 0
        return nearStoreList.size + additionalCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PreviewStoreHolder) {
            // With the banner at position 0, adapter position 3 maps to nearStoreList[2]. With no
            // banner, positions map directly.
            val newPosition = if (isShowCallOrderEventBoard) position - 1 else position
            val findItem = nearStoreList[newPosition]
            holder.onBind(findItem, reopens)
        } else if (holder is PreStoreMainOnBoardingViewHolder) {
            holder.onBind()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowCallOrderEventBoard) {
            if (position == 0) 0 else 1
        } else {
            1
        }
    }

    fun setOnClickPreStoreBanner(l: PreStoreBannerClickListener) {
        preStoreBannerClickListener = l
    }

    fun setOnNearStoreClickListener(l: MainStoreListClickListener) {
        listener = l
    }

    fun interface PreStoreBannerClickListener {
        fun onClickBanner()
    }
}
