/*
 * Shows one menu photo thumbnail in a preview list and reports taps to the preview adapter's
 * listener. The reported position is absoluteAdapterPosition, read at click time, so it reflects
 * where the holder currently sits.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.model.store.menu.photo.MenuPhoto
import com.syledex.mkseo.passorder.databinding.ItemPreStoreMenuPhotoPreviewBinding

class PreStoreMenuPhotoPreviewViewHolder(
    private val binding: ItemPreStoreMenuPhotoPreviewBinding,
    private val listener: PreStoreMenuPhotoPreviewAdapter.PhotoPreviewClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.cardViewPreStoreMenuPreviewImg.setOnSingleClickListener {
            listener?.onMenuPhotoImgClick(absoluteAdapterPosition)
        }
    }

    fun bind(menuPhoto: MenuPhoto) {
        // Passes null for the request options, unlike the full photo row, which applies
        // center-crop.
        binding.imgPreStoreMenuPhoto.setImagePathWithBaseUrl(menuPhoto.imagePath, null, true)
    }
}
