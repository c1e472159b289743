/*
 * Shows the home birthday list, where each GiftFriendData row is drawn by one of four holders
 * chosen by its mainBirthdayType: a friend, a contact-consent prompt, a personal-info-consent
 * prompt or an empty-birthday placeholder. As a ListAdapter, it diffs submitted lists with
 * GiftFriendDataCallback. getItemViewType turns the type into an enum ordinal, onCreateViewHolder
 * maps that ordinal back to a holder class, and onBindViewHolder dispatches on the holder's class.
 * Clicks reach an ItemListener, which each holder receives when it is created.
 */
package com.syledex.mkseo.passorder.presentation.adapter.giftcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.enumset.giftcard.EnumMainBirthdayType
import com.ralrarix.domain.model.giftcard.GiftFriendData
import com.syledex.mkseo.passorder.databinding.ItemHomeBirthdayEmptyBinding
import com.syledex.mkseo.passorder.databinding.ItemHomeBirthdayFriendBinding
import com.syledex.mkseo.passorder.databinding.ItemHomeBirthdayNotContactAgreeBinding
import com.syledex.mkseo.passorder.databinding.ItemHomeBirthdayNotPersonalAgreeBinding
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.GiftFriendDataCallback

class HomeBirthdayFriendListAdapter: ListAdapter<GiftFriendData, RecyclerView.ViewHolder>(GiftFriendDataCallback()) {

    interface ItemListener {
        fun onClickItem(data: GiftFriendData, index: Int)
        fun onClickEmptyBirthdayItem()
        fun onClickNotContactAgree()
        fun onClickNotPersonalInfoAgree()
    }

    private var listener: ItemListener? = null

    /**
     * Any type other than the three named ones, including EMPTY_BIRTHDAY, becomes the
     * EMPTY_BIRTHDAY ordinal and so gets the empty holder.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position).mainBirthdayType) {
            EnumMainBirthdayType.BIRTHDAY -> EnumMainBirthdayType.BIRTHDAY.ordinal
            EnumMainBirthdayType.NOT_AGREE_CONTACT -> EnumMainBirthdayType.NOT_AGREE_CONTACT.ordinal
            EnumMainBirthdayType.NOT_AGREE_PERSONAL -> EnumMainBirthdayType.NOT_AGREE_PERSONAL.ordinal
            else -> EnumMainBirthdayType.EMPTY_BIRTHDAY.ordinal
        }

    /**
     * Each holder receives the listener value at the moment it is created. A later setItemListener
     * call does not reach holders that already exist, so the listener should be set before the
     * list is first shown.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            viewType == EnumMainBirthdayType.BIRTHDAY.ordinal ->
                BirthdayFriendItemViewHolder(
                    ItemHomeBirthdayFriendBinding.inflate(inflater, parent, false),
                    listener
                )
            viewType == EnumMainBirthdayType.NOT_AGREE_CONTACT.ordinal ->
                BirthdayNotContactAgreeItemViewHolder(
                    ItemHomeBirthdayNotContactAgreeBinding.inflate(inflater, parent, false),
                    listener
                )
            viewType == EnumMainBirthdayType.NOT_AGREE_PERSONAL.ordinal ->
                BirthdayNotPersonalAgreeItemViewHolder(
                    ItemHomeBirthdayNotPersonalAgreeBinding.inflate(inflater, parent, false),
                    listener
                )
            else ->
                BirthdayFriendEmptyItemViewHolder(
                    ItemHomeBirthdayEmptyBinding.inflate(inflater, parent, false),
                    listener
                )
        }
    }

    /**
     * Only the friend holder needs the row data, while the two consent prompts and the empty
     * placeholder bind with no arguments.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BirthdayFriendItemViewHolder) {
            holder.onBind(getItem(position))
        } else if (holder is BirthdayNotContactAgreeItemViewHolder) {
            holder.onBind()
        } else if (holder is BirthdayNotPersonalAgreeItemViewHolder) {
            holder.onBind()
        } else if (holder is BirthdayFriendEmptyItemViewHolder) {
            holder.onBind()
        }
    }

    fun setItemListener(l: ItemListener) {
        listener = l
    }
}
