/*
 * Shows keyword search results from AddressSearchListDiffUtil as rows of a title and an address
 * line. Tapping a row hands its Document to the SearchAddressClickListener set on the adapter.
 */
package com.syledex.mkseo.passorder.presentation.adapter.locationselect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.kakao.KakaoKeyword
import com.syledex.mkseo.passorder.data.entity.diffutil.AddressSearchListDiffUtil
import com.syledex.mkseo.passorder.databinding.ItemSearchResultBinding

class SearchAddressListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Source of the row count and of each row's Document.
     */
    var addressListDiffUtil: AddressSearchListDiffUtil = AddressSearchListDiffUtil(this)
    private var listener: SearchAddressClickListener?= null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchAddressListViewHolder(
            ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return addressListDiffUtil.size()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The listener is passed at bind time, so only rows bound after
        // setSearchAddressClickListener report taps.
        when(holder) {
            is SearchAddressListViewHolder -> holder.onBind(addressListDiffUtil[position], listener)
        }
    }

    class SearchAddressListViewHolder(private val binding: ItemSearchResultBinding): RecyclerView.ViewHolder(binding.root){
        fun onBind(data: KakaoKeyword.Document, listener: SearchAddressClickListener?) {
            // A null or blank place_name falls back to the address; for example, an empty
            // place_name shows the same address on both lines.
            if (data.place_name.isNullOrBlank()) {
                binding.txtBuildingName.text = data.address
            } else {
                binding.txtBuildingName.text = data.place_name
            }

            binding.txtRoadAddress.text = data.address

            // Each bind replaces the row's click listener, so a recycled row reports its current
            // Document, not an earlier one.
            itemView.setOnClickListener {
                listener?.setOnItemClickListener(data)
            }
        }
    }

    interface SearchAddressClickListener {
        /**
         * Called on a row tap with that row's Document, despite the setter-like name.
         */
        fun setOnItemClickListener(data: KakaoKeyword.Document)
    }
    fun setSearchAddressClickListener(l: SearchAddressClickListener) {
        this.listener = l
    }
}
