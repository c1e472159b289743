/*
 * Binds one menu photo row: the photo and the uploader's profile image, loaded through the
 * base-URL helper with a shared center-crop option, plus the uploader's nickname and the creation
 * date formatted as yy.MM.dd. A tap anywhere on the row reports the position saved by the last
 * bind call to the content click listener.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.model.store.menu.photo.MenuPhoto
import com.ralrarix.domain.util.formatDateString
import com.syledex.mkseo.passorder.databinding.ItemPreStoreMenuPhotoBinding

class PreStoreMenuPhotoViewHolder(
    private val binding: ItemPreStoreMenuPhotoBinding,
    private val listener: PreStoreMenuPhotoAdapter.PreStoreMenuPhotoContentClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays NO_POSITION until bind runs, so a tap before the first bind reports that value.
     */
    private var curPosition = RecyclerView.NO_POSITION
    /**
     * Built once per holder and reused for both images on every bind.
     */
    private val glideRequestOption = RequestOptions().centerCrop()

    init {
        binding.root.setOnSingleClickListener {
            listener?.photoClick(curPosition)
        }
    }

    fun bind(menuPhoto: MenuPhoto, position: Int) {
        curPosition = position

        binding.apply {
            imgPreStoreMenuPhoto.setImagePathWithBaseUrl(
                menuPhoto.imagePath,
                glideRequestOption,
                true
            )
            imgPreStoreMenuUserProfile.setImagePathWithBaseUrl(
                menuPhoto.user.profileImagePath,
                requestOptions = glideRequestOption
            )
            txtPreStoreMenuUserNickname.text = menuPhoto.user.nickname
            txtPreStoreMenuPhotoDate.text = menuPhoto.createdDate.formatDateString("yy.MM.dd")
        }
    }
}
