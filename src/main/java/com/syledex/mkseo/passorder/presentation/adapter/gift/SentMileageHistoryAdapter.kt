/*
 * Shows a list of GiftMileageInfo rows in a RecyclerView, with each row drawn by a
 * SentMileageHistoryViewHolder. Callers submit lists through the public sentMileageList differ,
 * which diffs with SentGiftMileageDataCallback and then notifies this adapter. The click listener
 * is given to each holder when it is created.
 */
package com.syledex.mkseo.passorder.presentation.adapter.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.syledex.mkseo.passorder.databinding.ItemSentMileageInfoBinding
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.SentGiftMileageDataCallback
import com.syledex.mkseo.passorder.presentation.listener.mileagetogether.SentMileageHistoryClickListener

class SentMileageHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener: SentMileageHistoryClickListener? = null

    /**
     * Public so callers can call submitList on it directly. Its currentList is the one source for
     * both the count and binding, so the two stay in step after each diff.
     */
    val sentMileageList: AsyncListDiffer<GiftMileageInfo> = AsyncListDiffer(this, SentGiftMileageDataCallback())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemSentMileageInfoBinding = ItemSentMileageInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // The listener is read here, once per holder. A holder created before setListener keeps
        // null, and its listener calls are skipped.
        return SentMileageHistoryViewHolder(binding, listener)
    }

    /**
     * The safe cast skips any other holder type. This adapter only creates
     * SentMileageHistoryViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SentMileageHistoryViewHolder)
            ?.onBind(sentMileageData = sentMileageList.currentList[position])
    }

    override fun getItemCount(): Int {
        return sentMileageList.currentList.size
    }

    fun setListener(l: SentMileageHistoryClickListener) {
        this.listener = l
    }
}
