/*
 * Managed account rows are keyed by identifier and redrawn when equals finds any difference
 * between the old and new row.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.itemcallback

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.user.AccountManage

class AccountManageDiffUtilCallback : DiffUtil.ItemCallback<AccountManage>() {
    override fun areItemsTheSame(oldItem: AccountManage, newItem: AccountManage): Boolean {
        return oldItem.identifier == newItem.identifier
    }
    override fun areContentsTheSame(oldItem: AccountManage, newItem: AccountManage): Boolean {
        return oldItem == newItem
    }
}
