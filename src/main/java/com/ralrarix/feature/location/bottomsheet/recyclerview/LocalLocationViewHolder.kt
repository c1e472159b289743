/*
 * Shows one saved location row. bind stores the item, fills in the nickname and address, and shows
 * or hides the current-location label and icon. The click listener is attached once in init and
 * reads the stored item, so a recycled holder reports the item it shows now.
 */
package com.ralrarix.feature.location.bottomsheet.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.room.SaveLocalData
import com.ralrarix.feature.location.databinding.ItemLocalLocationBinding

class LocalLocationViewHolder(
    private val binding: ItemLocalLocationBinding,
    listener: LocalLocationsAdapter.LocalLocationClickListener?,
) : RecyclerView.ViewHolder(binding.root) {

    private var saveLocalData: SaveLocalData? = null

    init {
        binding.root.setOnSingleClickListener {
            // A click that comes before the first bind is ignored, because no item is stored yet.
            saveLocalData?.let {
                listener?.onLocalLocationClick(it)
            }
        }
    }

    fun bind(saveLocalData: SaveLocalData, isSelected: Boolean) {
        this.saveLocalData = saveLocalData
        binding.run {
            txtLocationNickname.text = saveLocalData.localNickName
            txtLocationAddress.text = saveLocalData.localAddress
        }

        // Both branches set visibility, so a recycled row never keeps the previous item's label.
        if (isSelected) {
            binding.cardViewLabelCurrentLocation.visibility = View.VISIBLE
            binding.imgCurrentLocation.visibility = View.VISIBLE
        } else {
            binding.cardViewLabelCurrentLocation.visibility = View.GONE
            binding.imgCurrentLocation.visibility = View.GONE
        }
    }

}
