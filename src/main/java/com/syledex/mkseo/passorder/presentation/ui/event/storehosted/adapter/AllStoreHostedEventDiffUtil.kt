/*
 * Lets RecyclerView's DiffUtil compare StoreModel items. Rows count as the same entry when their
 * identifier values match, and as unchanged when the models are equal by equals().
 */
package com.syledex.mkseo.passorder.presentation.ui.event.storehosted.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.ralrarix.domain.model.store.StoreModel

object AllStoreHostedEventDiffUtil : DiffUtil.ItemCallback<StoreModel>() {
    override fun areItemsTheSame(oldItem: StoreModel, newItem: StoreModel): Boolean {
        return oldItem.identifier == newItem.identifier
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: StoreModel, newItem: StoreModel): Boolean {
        return oldItem == newItem
    }
}
