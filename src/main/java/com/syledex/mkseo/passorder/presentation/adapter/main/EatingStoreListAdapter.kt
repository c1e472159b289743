/*
 * Shows a horizontal-style list of store cards, each forced to a fixed width, backed by a diff
 * helper that holds the stores plus a shared list of reopen records. setEatInStoreList replaces
 * both and redraws every row, and each bind passes one store together with the whole reopen list
 * to PreviewStoreHolder. The click listener is captured when a holder is created, so holders made
 * before setEatingStoreClickListener runs keep a null listener.
 */
package com.syledex.mkseo.passorder.presentation.adapter.main

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.databinding.ItemNormalStoreVerticalBinding
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setSize
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.room.RoomReopen
import com.syledex.mkseo.passorder.data.entity.diffutil.StoreModelDiffUtil
import com.syledex.mkseo.passorder.domain.listener.MainStoreListClickListener
import com.syledex.mkseo.passorder.presentation.adapter.store.PreviewStoreHolder

class EatingStoreListAdapter(val activity: Activity): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var eatingStoreDiffUtil = StoreModelDiffUtil(this)
    private var listener: MainStoreListClickListener? = null
    /**
     * Reopen records shared by every row; empty until a list is supplied.
     */
    private var reopens: List<RoomReopen> = emptyList()

    fun setEatInStoreList(storeList: List<StoreModel>, reopens: List<RoomReopen> = emptyList()) {
        this.reopens = reopens
        // The incoming list is copied into a mutable list before the diff helper takes it, so the
        // caller's list is not the one stored.
        eatingStoreDiffUtil.set(storeList.toMutableList())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemNormalStoreVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            // Each card is given a fixed width of 160 dp, converted with the parent's context.
            root.setSize(width = 160.dp(parent.context))
        }.let {
            PreviewStoreHolder(it, listener)
        }

    override fun getItemCount() = eatingStoreDiffUtil.size()

    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? PreviewStoreHolder)?.onBind(eatingStoreDiffUtil[position], reopens)
    }

    fun setEatingStoreClickListener(listener: MainStoreListClickListener) {
        this.listener = listener
    }

}
