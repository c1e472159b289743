/*
 * Binds the detail view of one menu photo: the photo itself with a placeholder, the uploader's
 * center-cropped profile image, the uploader's nickname, and the creation date.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.domain.model.store.menu.photo.MenuPhoto
import com.ralrarix.domain.util.formatDateString
import com.syledex.mkseo.passorder.databinding.ItemPreStoreMenuDetailBinding

class PreStoreMenuDetailViewHolder(
    private val binding: ItemPreStoreMenuDetailBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(menuPhoto: MenuPhoto) {
        binding.imgPreStoreMenuPhotoDetail.setImagePathWithBaseUrl(menuPhoto.imagePath, null, usePlaceHolder = true)
        binding.imgPreStoreMenuPhotoDetailUserProfile.setImagePathWithBaseUrl(menuPhoto.user.profileImagePath, RequestOptions().centerCrop())
        binding.txtPreStoreMenuPhotoDetailUserNickname.text = menuPhoto.user.nickname
        // The date uses the yyyy년 MM월 dd일 pattern, unlike the dotted pattern used for receipt
        // history rows.
        binding.txtPreStoreMenuPhotoDetailDate.text = menuPhoto.createdDate.formatDateString("yyyy년 MM월 dd일")
    }
}
