/*
 * Draws one contact row with its name, the number formatted for display, and a send button whose
 * label, style and enabled state come from the bound Contact. The click listener is set once in
 * init and reads the contact stored by the latest bind, so no new listener is needed on each bind.
 * A click with status not_invited goes to sendHiClick, and any other status goes to sendSMSClick.
 */
package com.syledex.mkseo.passorder.presentation.adapter.invite

import android.telephony.PhoneNumberUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.friend_invite.activity.contact.model.Contact
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.databinding.HolderContactBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import java.util.Locale

class ContactHolder(
    private val binding: HolderContactBinding,
    private val sendSMSClick: (Contact) -> Unit,
    private val sendHiClick: (Contact) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the contact from the most recent bind, so a recycled holder acts on the row it
     * currently shows. It is null until the first bind, and a click before then does nothing.
     */
    private var contact: Contact? = null

    init {
        binding.btnSend.setOnSingleClickListener {
            contact?.let {
                if (it.status == Config.InviteeType.not_invited.status) {
                    sendHiClick(it)
                } else {
                    sendSMSClick(it)
                }
            }
        }
    }

    private fun setDisplay(contact: Contact) {
        binding.txtName.text = contact.name
        // Formats the number using the default locale's country code; the result is only for
        // display and Contact.number is not changed.
        binding.txtNumber.text = PhoneNumberUtils.formatNumber(contact.number, Locale.getDefault().country)
        // A selected contact gets a disabled button, so this row cannot fire either callback for
        // it again until it is rebound unselected.
        binding.btnSend.isEnabled = !contact.isSelected

        // With no identifier, the button gets the coffee label, drawable and text colour, and
        // txtExist is hidden. Otherwise it gets the greeting style and txtExist is shown. Both
        // branches set every one of these views, which keeps recycled rows from showing the
        // previous contact's style.
        if (contact.identifier == null) {
            binding.btnSend.text = "커피 보내기"
            binding.btnSend.background = ContextCompat.getDrawable(itemView.context, R.drawable.selector_invite_friends_sendcoffee_push_background)
            binding.btnSend.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.selector_invite_friends_sendcoffee_push_foreground
                )
            )
            binding.txtExist.visibility = View.GONE
        } else {
            binding.btnSend.text = "인사하기"
            binding.btnSend.background = ContextCompat.getDrawable(itemView.context, R.drawable.selector_invite_friends_sendhi_push_background)
            binding.btnSend.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.font03
                )
            )
            binding.txtExist.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the contact before redrawing, so the listener from init uses this contact from here
     * on.
     */
    fun bind(contact: Contact) {
        this.contact = contact
        setDisplay(contact)
    }
}
