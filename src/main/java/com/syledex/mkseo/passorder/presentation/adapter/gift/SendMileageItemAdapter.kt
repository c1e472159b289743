/*
 * Lists store entries that can be gifted. Callers submit lists through the public
 * togetherMileageList differ, which compares them with SendMileageStoreDataCallback. Each row is a
 * SendMileageItemViewHolder that is given the click listener.
 */
package com.syledex.mkseo.passorder.presentation.adapter.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.togethermileage.SendMileageStoreData
import com.syledex.mkseo.passorder.databinding.ItemStoreTogetherMileageBinding
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.SendMileageStoreDataCallback
import com.syledex.mkseo.passorder.presentation.listener.mileagetogether.SendMileageItemClickListener

class SendMileageItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: SendMileageItemClickListener? = null

    val togetherMileageList = AsyncListDiffer(this, SendMileageStoreDataCallback())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemStoreTogetherMileageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is captured at creation, so setClickListener has to be called before the
        // list first shows rows. Later calls do not reach existing holders.
        return SendMileageItemViewHolder(binding, listener)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Holders always come from onCreateViewHolder above, so this check holds for every row.
        if (holder is SendMileageItemViewHolder) {
            holder.onBind(togetherMileageList.currentList[position])
        }
    }

    override fun getItemCount(): Int {
        return togetherMileageList.currentList.size
    }

    fun setClickListener(l: SendMileageItemClickListener) {
        listener = l
    }
}
