/*
 * Draws one invitee row whose image, title, description, date and button label depend on the
 * invitee's status. Each bind re-enables the button and then takes one path. With no status, it
 * blanks the row and removes the click listener. With the signup or first_order status, it fills
 * the views from the nickname and createdDate. Any other status leaves those views as they were,
 * but the listener is still set. A click passes the invitee and this row's binding to itemClick,
 * so the caller can change the row's views directly.
 */
package com.syledex.mkseo.passorder.presentation.adapter.invite

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.invite.FriendInvite
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.HolderInviteeBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class InviteeHolder(
    private val binding: HolderInviteeBinding,
    private val itemClick: (FriendInvite.Invitee, HolderInviteeBinding) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var invitee: FriendInvite.Invitee? = null

    fun bind(invitee: FriendInvite.Invitee) {
        this.invitee = invitee
        // Enabled on every bind, so a disabled state left on a recycled row by a previous use is
        // reset.
        binding.btnSend.isEnabled = true

        // An invitee without a status is drawn blank and its button does nothing.
        if (invitee.status == null) {
            binding.imgMain.setImageDrawable(null)
            binding.txtTitle.text = ""
            binding.txtDescription.text = ""
            binding.txtDate.text = ""
            binding.btnSend.text = ""
            // Removing the listener matters on recycled rows, where an earlier bind may have set
            // one.
            binding.btnSend.setOnClickListener(null)
            return
        }

        // Signup section
        if (invitee.status == Config.InviteeType.signup.status) {
            binding.imgMain.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.invite_friends_register))
            binding.txtTitle.text = String.format("%s님이 가입했어요!", invitee.nickname)
            binding.txtDescription.text = "하지만 아직 첫 주문은 하지 않았어요."
            binding.txtDate.text = Utils.dateConverter(invitee.createdDate, "yyyy.MM.dd")
            binding.btnSend.text = "첫 주문 조르기"
        }

        // First order section
        if (invitee.status == Config.InviteeType.first_order.status) {
            binding.imgMain.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.invite_friends_first_order))
            binding.txtTitle.text = String.format("%s님이 첫 주문에 성공했어요!", invitee.nickname)
            binding.txtDescription.text = "덕분에 공짜리카노 쿠폰을 받았어요."
            binding.txtDate.text = Utils.dateConverter(invitee.createdDate, "yyy.MM.dd")
            binding.btnSend.text = "감사 인사하기"
        }

        // Set for every non-null status after the views are filled. It captures this bind's
        // invitee and replaces the listener from any earlier bind.
        binding.btnSend.setOnSingleClickListener {
            itemClick(invitee, binding)
        }
    }
}
