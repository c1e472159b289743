package com.syledex.mkseo.passorder.data.entity.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.ralrarix.domain.serialized.food.ResponseMenu

/**
 * A menu category is the same item when its identifier matches; its contents are unchanged when
 * the whole category (name, notice, foods, ...) is equal.
 */
class MenuItemCallBack : DiffUtil.ItemCallback<ResponseMenu>() {
    override fun areItemsTheSame(oldItem: ResponseMenu, newItem: ResponseMenu): Boolean {
        return oldItem.identifier == newItem.identifier
    }

    override fun areContentsTheSame(oldItem: ResponseMenu, newItem: ResponseMenu): Boolean {
        return oldItem == newItem
    }
}
