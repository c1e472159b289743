/*
 * Feeds contacts to a RecyclerView, with an optional search that swaps in a filtered subset.
 * setItems replaces the full list, and refresh(query) builds or clears queryContacts from that
 * full list. Both paths end in notifyDataSetChanged. getItemCount uses queryContacts whenever it
 * is non-null, even when it is empty, and otherwise uses the full list. Each ContactHolder gets
 * the same two click callbacks.
 */
package com.syledex.mkseo.passorder.presentation.adapter.invite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.friend_invite.activity.contact.model.Contact
import com.syledex.mkseo.passorder.databinding.HolderContactBinding

class ContactsAdapter(
    private val sendSMSClick: (Contact) -> Unit,
    private val sendHiClick: (Contact) -> Unit
) :
    RecyclerView.Adapter<ContactHolder>() {

    /**
     * This is the full list, owned by the adapter. setItems copies elements into it, so later
     * additions or removals in the caller's list do not show here.
     */
    private val contacts = mutableListOf<Contact>()

    /**
     * Null means no active search. It is filtered from contacts at query time, so a later setItems
     * does not update it until refresh(query) runs again.
     */
    private var queryContacts: MutableList<Contact>? = null

    // Initialize contacts
    fun setItems(newItems: List<Contact>) {
        contacts.clear()
        contacts.addAll(newItems)
        notifyDataSetChanged()
    }

    // Update view
    fun refresh() {
        notifyDataSetChanged()
    }

    // Update view with the search query
    fun refresh(query: String?) {
        // The test is a case-sensitive substring match on the name, or on the number with every
        // hyphen removed. For example, the number "12-34" is tested as "1234", so the query "23"
        // matches it. An existing result list is reused; otherwise a new one is made.
        if (query == null) {
            // Clear query
            queryContacts = null
        } else {
            // Refresh queryContacts
            queryContacts?.let {
                it.clear()
                it.addAll(contacts.filter { contact -> contact.name.contains(query) || contact.number.replace("-".toRegex(), "").contains(query) })
            } ?: run {
                queryContacts = contacts.filter { contact -> contact.name.contains(query) || contact.number.replace("-".toRegex(), "").contains(query) }.toMutableList()
            }
        }
        refresh()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ContactHolder(
        HolderContactBinding.inflate(
            LayoutInflater.from(parent.context), parent, false),
        sendSMSClick,
        sendHiClick
    )

    override fun onBindViewHolder(holder: ContactHolder, position: Int) {
        // The filtered list is used only when it is non-empty; otherwise the full list is used.
        // When the filter is empty, getItemCount is 0, so binding does not reach this fallback.
        val contact = queryContacts?.takeIf { it.isNotEmpty() }?.get(position)
            ?: contacts[position]
        contact ?: return
        holder.bind(contact)
    }

    override fun getItemCount() = queryContacts?.size ?: contacts.size
}
