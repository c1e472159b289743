/*
 * Shows received mileage gifts. Callers push lists through the public receiveMileageItems differ,
 * which compares them with SentGiftMileageDataCallback and refreshes this adapter. Every row is a
 * ReceivedMileageHistoryViewHolder that carries the listener.
 */
package com.syledex.mkseo.passorder.presentation.adapter.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.syledex.mkseo.passorder.databinding.ItemReceivedMileageHistoryBinding
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.SentGiftMileageDataCallback
import com.syledex.mkseo.passorder.presentation.listener.mileagetogether.ReceivedMileageHistoryListener

class ReceivedMileageHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

     private var listener: ReceivedMileageHistoryListener? = null

     /**
      * This is public so that callers submit lists directly with submitList. getItemCount and
      * onBindViewHolder read its currentList.
      */
     val receiveMileageItems = AsyncListDiffer(this, SentGiftMileageDataCallback())

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         val binding = ItemReceivedMileageHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
         // The listener is captured here, so setListener must be called before holders are
         // created.
         return ReceivedMileageHistoryViewHolder(binding, listener)
     }

     override fun onBindViewHolder(
         holder: RecyclerView.ViewHolder,
         position: Int
     ) {
         // Only one holder type is created, so the check always passes for holders from this
         // adapter.
         if (holder is ReceivedMileageHistoryViewHolder) {
             holder.onBind(receiveMileageItems.currentList[position])
         }
     }

     override fun getItemCount(): Int{
         return receiveMileageItems.currentList.size
     }

     fun setListener(l: ReceivedMileageHistoryListener) {
         listener = l
     }
 }
