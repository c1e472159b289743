/*
 * Binds one linked-account row. The connection icon and button label follow item.connect, and the
 * shown id depends on the sign-in type.
 */
package com.syledex.mkseo.passorder.presentation.adapter.account

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.domain.model.user.AccountManage
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.ItemAccountManageBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class AccountManageViewHolder(val binding: ItemAccountManageBinding,
    private val itemClick: (AccountManage, Int) -> Unit
): RecyclerView.ViewHolder(binding.root){

    fun onBind(item: AccountManage, position: Int) {
        binding.data = item
        binding.ivConnect.visibility = if (item.connect) View.VISIBLE else View.GONE
        binding.btnConnect.text = if (item.connect) "연결해제" else "연결하기"
        // Kakao and Apple sign-in types, matched by enum ordinal, show the email. Every other type
        // shows loginId.
        binding.tvEmail.text = when (item.signInType) {
            Config.SigninType.kakao.ordinal, Config.SigninType.apple.ordinal -> {
                item.email
            }
            else -> {
                item.loginId
            }
        }
        // The button is disabled for the row whose identifier matches the account stored in
        // SharedPrefModule.accountInfo.
        binding.btnConnect.isEnabled = SharedPrefModule.accountInfo.identifier != item.identifier
        // Each bind sets a new listener that replaces the old one, so a click reports the item and
        // position from the latest bind.
        binding.btnConnect.setOnSingleClickListener {
            itemClick(item, position)
        }
    }
}
