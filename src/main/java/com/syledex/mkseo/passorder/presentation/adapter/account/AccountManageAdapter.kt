/*
 * Binds AccountManage rows through a ListAdapter diffed by AccountManageDiffUtilCallback, giving
 * each AccountManageViewHolder the shared click callback.
 */
package com.syledex.mkseo.passorder.presentation.adapter.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.domain.model.user.AccountManage
import com.syledex.mkseo.passorder.databinding.ItemAccountManageBinding
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.AccountManageDiffUtilCallback

class AccountManageAdapter(private val itemClick: (AccountManage, Int) -> Unit): ListAdapter<AccountManage, AccountManageViewHolder>(
    AccountManageDiffUtilCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountManageViewHolder {
        return AccountManageViewHolder(ItemAccountManageBinding.inflate(LayoutInflater.from(parent.context), parent, false), itemClick)
    }

    override fun onBindViewHolder(holder: AccountManageViewHolder, position: Int) {
        // The position passed here is the one at bind time, and the holder captures it in its
        // button listener.
        holder.onBind(getItem(position), position)
    }
}
