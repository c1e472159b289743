/*
 * Backs a RecyclerView of invitees that setItems replaces and addItems extends, and both redraw
 * the whole list with notifyDataSetChanged. Every holder shares the same itemClick, which gets the
 * clicked invitee and its row binding.
 */
package com.syledex.mkseo.passorder.presentation.adapter.invite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.invite.FriendInvite
import com.syledex.mkseo.passorder.databinding.HolderInviteeBinding

class InviteesAdapter(private val itemClick: (FriendInvite.Invitee, HolderInviteeBinding) -> Unit ) : RecyclerView.Adapter<InviteeHolder>() {

    /**
     * Owned by the adapter. Elements are copied in, so the caller's list can change afterwards
     * without affecting the rows.
     */
    private val invitees = mutableListOf<FriendInvite.Invitee>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InviteeHolder(
        HolderInviteeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false), itemClick)

    override fun onBindViewHolder(holder: InviteeHolder, position: Int) =
        holder.bind(invitees[position])

    override fun getItemCount() = invitees.size

    fun setItems(newItems: List<FriendInvite.Invitee>) {
        this.invitees.clear()
        this.invitees.addAll(newItems)
        this.notifyDataSetChanged()
    }

    /**
     * Appends without checking for duplicates; for example, adding 2 invitees to 10 gives 12 rows.
     */
    fun addItems(newItems: List<FriendInvite.Invitee>) {
        this.invitees.addAll(newItems)
        this.notifyDataSetChanged()
    }
}
