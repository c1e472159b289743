/*
 * Stores for sending mileage are matched by identifier. A matched store rebinds only when equals
 * finds a changed field.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.itemcallback

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.togethermileage.SendMileageStoreData

class SendMileageStoreDataCallback : DiffUtil.ItemCallback<SendMileageStoreData>() {
    override fun areItemsTheSame(oldItem: SendMileageStoreData, newItem: SendMileageStoreData): Boolean {
        return oldItem.identifier == newItem.identifier
    }

    override fun areContentsTheSame(oldItem: SendMileageStoreData, newItem: SendMileageStoreData): Boolean {
        return oldItem == newItem
    }
}
