/*
 * Lists ValidateUserInfo.DuplicateUserAccount entries as ItemAccountSearchBinding rows, each bound
 * by EmailSearchVerifyViewHolder. setItems replaces the held entries and redraws all rows, and
 * currentList lets callers read what is shown.
 */
package com.syledex.mkseo.passorder.presentation.adapter.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.user.ValidateUserInfo
import com.syledex.mkseo.passorder.databinding.ItemAccountSearchBinding

class EmailSearchVerifyAdapter : RecyclerView.Adapter<EmailSearchVerifyViewHolder>() {

    private val accountList = mutableListOf<ValidateUserInfo.DuplicateUserAccount>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailSearchVerifyViewHolder {
        return EmailSearchVerifyViewHolder(
            ItemAccountSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: EmailSearchVerifyViewHolder, position: Int) {
        holder.onBind(accountList[position])
    }

    override fun getItemCount(): Int = accountList.size

    fun setItems(newItems: List<ValidateUserInfo.DuplicateUserAccount>) {
        accountList.clear()
        accountList.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing mutable list itself typed as List, not a snapshot, so a later setItems
     * call changes what an earlier caller holds.
     */
    fun currentList(): List<ValidateUserInfo.DuplicateUserAccount> = accountList
}
