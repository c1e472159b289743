/*
 * Binds one duplicate-account row and decides whether its email line is shown.
 */
package com.syledex.mkseo.passorder.presentation.adapter.account

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.user.ValidateUserInfo
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.ItemAccountSearchBinding

class EmailSearchVerifyViewHolder(
    private val binding: ItemAccountSearchBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: ValidateUserInfo.DuplicateUserAccount) {
        binding.setData(item)

        // Shown when signInType equals the ordinal of Config.SigninType.passorder, or when an
        // email is present; e.g. another sign-in type with a null or blank email sets GONE, so the
        // line takes no space.
        binding.tvEmail.visibility =
            if (item.signInType == Config.SigninType.passorder.ordinal || !item.email.isNullOrBlank())
                View.VISIBLE else View.GONE
    }
}
