/*
 * Feeds a RecyclerView of friend rows from an AsyncListDiffer. setMileageFriendItem submits a new
 * list, the differ compares it with MileageFriendDataCallback and updates this adapter, and each
 * holder binds the row at its position in currentList.
 */
package com.syledex.mkseo.passorder.presentation.adapter.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.togethermileage.MileageFriendData
import com.syledex.mkseo.passorder.databinding.ItemMileageFriendBinding
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.MileageFriendDataCallback

class MileageFriendItemAdapter : RecyclerView.Adapter<MileageFriendItemViewHolder>() {

    /**
     * Each holder receives this value when it is created, so setFriendListener must run before
     * rows are created. Holders made earlier keep the earlier value, which may be null.
     */
    private var listener : MileageFriendItemListener? = null

    private val mileageFriendAsyncList = AsyncListDiffer(this, MileageFriendDataCallback())

    fun setMileageFriendItem(mileageFriendItems: List<MileageFriendData>)  {
        mileageFriendAsyncList.submitList(mileageFriendItems)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MileageFriendItemViewHolder {
        val binding = ItemMileageFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MileageFriendItemViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: MileageFriendItemViewHolder, position: Int) {
        holder.onBind(mileageFriendAsyncList.currentList[position])
    }

    override fun getItemCount(): Int {
       // Reads the differ's current list, so the count changes only after a submitted list has
       // been applied.
       return mileageFriendAsyncList.currentList.size
    }

    interface MileageFriendItemListener {
        fun onClickFriend(friendData : MileageFriendData, index: Int)
    }

    fun setFriendListener(l : MileageFriendItemAdapter.MileageFriendItemListener) {
        listener = l
    }

}
