/*
 * Accounts in the duplicate account list are matched by userIdentifier. A matched account is
 * rebound only when equals reports another change, such as a different display field.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.itemcallback

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.user.ValidateUserInfo

class AccountDiffUtilCallback : DiffUtil.ItemCallback<ValidateUserInfo.DuplicateUserAccount>() {
    override fun areItemsTheSame(oldItem: ValidateUserInfo.DuplicateUserAccount, newItem: ValidateUserInfo.DuplicateUserAccount): Boolean {
        return oldItem.userIdentifier == newItem.userIdentifier
    }
    override fun areContentsTheSame(oldItem: ValidateUserInfo.DuplicateUserAccount, newItem: ValidateUserInfo.DuplicateUserAccount): Boolean {
        return oldItem == newItem
    }
}
