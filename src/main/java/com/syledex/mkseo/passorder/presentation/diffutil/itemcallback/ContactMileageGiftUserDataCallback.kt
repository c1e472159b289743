/*
 * Contacts in the mileage gift list are matched by identifier. A matched contact with different
 * fields is rebound in place rather than removed and re-added.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.itemcallback

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData

class ContactMileageGiftUserDataCallback : DiffUtil.ItemCallback<ContactMileageGiftUserData>() {
    override fun areItemsTheSame(oldItem: ContactMileageGiftUserData, newItem: ContactMileageGiftUserData): Boolean {
        return oldItem.identifier == newItem.identifier
    }

    override fun areContentsTheSame(oldItem: ContactMileageGiftUserData, newItem: ContactMileageGiftUserData): Boolean {
        return oldItem == newItem
    }
}
