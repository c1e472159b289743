/*
 * Lists SalesMileageItem rows through ListAdapter, which diffs updates with the item callback. The
 * user identifier and store listener are stored on the adapter and handed to each holder when it
 * is created, while binding passes only the item.
 */
package com.syledex.mkseo.passorder.presentation.adapter.mileagemarket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.listener.StoreSalesMileageListener
import com.ralrarix.domain.model.mileagemarket.SalesMileageItem
import com.syledex.mkseo.passorder.databinding.ItemSaleMileageBinding
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.SalesMileageItemCallback

class SalesMileageItemListAdapter: ListAdapter<SalesMileageItem, SalesMileageItemViewHolder>(SalesMileageItemCallback()) {

    // 사용자
    private var userIdentifier = ""

    // 매장 리스너
    private var storeSalesMileageItemListener: StoreSalesMileageListener? = null


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SalesMileageItemViewHolder {
        return SalesMileageItemViewHolder(
            ItemSaleMileageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            storeSalesMileageItemListener,
            userIdentifier = userIdentifier
        )
    }

    override fun onBindViewHolder(holder: SalesMileageItemViewHolder, position: Int ) {
        holder.onBind(
            item = currentList[position]
        )
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    // 매장 리스너 설정
    fun setStoreMileageSalesListener(l: StoreSalesMileageListener) {
        // Like the identifier, a new listener reaches only holders created after this call.
        storeSalesMileageItemListener = l
    }

    // 사용자 설정
    fun setUserIdentifier(identifier: String) {
        userIdentifier = identifier
    }
}
