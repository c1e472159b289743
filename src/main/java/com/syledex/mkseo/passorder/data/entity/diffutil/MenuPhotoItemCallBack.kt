package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.ralrarix.domain.model.store.menu.photo.MenuPhoto

/**
 * A menu photo is the same item when its id matches; its contents are unchanged when every field
 * (image, state, submitter, ...) is equal.
 */
class MenuPhotoItemCallBack : DiffUtil.ItemCallback<MenuPhoto>() {
    override fun areItemsTheSame(oldItem: MenuPhoto, newItem: MenuPhoto): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MenuPhoto, newItem: MenuPhoto): Boolean {
        return oldItem == newItem
    }
}
