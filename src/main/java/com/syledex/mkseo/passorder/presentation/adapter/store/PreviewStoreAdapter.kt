/*
 * Adapts a store list for a RecyclerView, optionally with a banner header at position 0 that
 * shifts every store index by one. Store data lives in a StoreModelDiffUtil tied to this adapter.
 * Each holder receives the reopen entries, the favorite flag, and the banner path and colour when
 * it is bound. setReopenListAndRefresh swaps the reopen list and redraws only the row whose
 * identifier matches, whereas setReopenList redraws every row. The banner setters only store
 * values, so they take effect at the header's next bind.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.databinding.ItemNormalStoreVerticalBinding
import com.ralrarix.designsystem.util.dp
import com.ralrarix.domain.enumset.common.RecyclerViewPositionType
import com.ralrarix.domain.room.RoomReopen
import com.syledex.mkseo.passorder.data.entity.diffutil.StoreModelDiffUtil
import com.syledex.mkseo.passorder.databinding.Item100LandingBannerBinding
import com.syledex.mkseo.passorder.domain.listener.MainStoreListClickListener

class PreviewStoreAdapter(
    private val favorite : Boolean = false,
    private val showHeader: Boolean = false
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: MainStoreListClickListener? = null
    /**
     * Wrapper built with this adapter; its contents drive getItemCount and the store rows in
     * onBindViewHolder.
     */
    var stores = StoreModelDiffUtil(this)
    private var reopens : List<RoomReopen> = listOf()
    private var oneHundredWonEventBannerPath : String = ""
    private var oneHundredWonEventBannerBgColor : String = ""

    /**
     * Every row is redrawn because each store row receives the whole reopen list.
     */
    fun setReopenList(reopens : List<RoomReopen>) {
        this.reopens = reopens
        notifyDataSetChanged()
    }

    fun setReopenListAndRefresh(reopens : List<RoomReopen>, refreshStoreUUID : String) {
        this.reopens = reopens

        // Adapter position of the store, shifted by one when the header is shown
        val position = stores.getAll().map { it.identifier }
            .indexOf(refreshStoreUUID)
            .let { if(showHeader) it + 1 else it }

        // Skips a missing identifier: indexOf gives -1, which becomes 0 after the header shift,
        // and 0 is the header row. For example, with a header and a match at store index 2,
        // position is 3.
        if(!showHeader && position < 0 || showHeader && position <= 0) return

        try {
            notifyItemChanged(position)
        } catch (e : Exception) { e.printStackTrace() }
    }

    override fun getItemViewType(position: Int): Int {
        // With a header, row 0 uses HEADER and every store row uses FOOTER; without a header,
        // every row uses ITEM.
        return when(showHeader) {
            true -> {
                when (position) {
                    0 -> RecyclerViewPositionType.HEADER.ordinal
                    else -> RecyclerViewPositionType.FOOTER.ordinal
                }
            }
            else -> RecyclerViewPositionType.ITEM.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       // Only HEADER gets the banner holder; FOOTER and ITEM both become store holders.
       return when(viewType) {
           RecyclerViewPositionType.HEADER.ordinal -> {
               OneHundredStoresLandingViewHolder(
                   Item100LandingBannerBinding.inflate(
                       LayoutInflater.from(parent.context),
                       parent,
                       false
                   )
               )
           }
           else -> {
               // The listener is read when the holder is created, so setOnStoreClickListener must
               // run before rows are created.
               PreviewStoreHolder(
                   ItemNormalStoreVerticalBinding.inflate(LayoutInflater.from(parent.context), parent,false).also {
                       it.root.minHeight = 324.dp(parent.context)
                   }
                   , listener)
            }
        }
    }

    /**
     * Adds one row for the header when it is shown.
     */
    override fun getItemCount(): Int = if(showHeader) stores.size() + 1 else stores.size()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Store rows undo the header shift: with a header, adapter position 3 reads store index 2.
        when(holder) {
            is OneHundredStoresLandingViewHolder -> holder.onBind(
                bannerPath = oneHundredWonEventBannerPath,
                bannerBgColorHex = oneHundredWonEventBannerBgColor
                )
            is PreviewStoreHolder -> holder.onBind(
                data = stores.get(if(showHeader) position- 1 else position),
                reopens = reopens,
                isFavoriteStore = favorite
            )
            else -> {  }
        }
    }
    fun setOnStoreClickListener(l: MainStoreListClickListener) { listener = l }

    /**
     * Stores the value without notifying the adapter, so the header shows it only after its next
     * bind.
     */
    fun setOneHundredWonEventBannerBgColor(bannerBgColorHex: String) {
        this.oneHundredWonEventBannerBgColor = bannerBgColorHex
    }

    fun setOneHundredWonEventBannerPath(bannerPath: String) {
        this.oneHundredWonEventBannerPath = bannerPath
    }

}
