/*
 * Mileage entries are keyed by storeIdentifier, so one row stands for one store. A new balance for
 * the same store rebinds that row instead of inserting another.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.itemcallback

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.serialized.mileage.ResponsePasserMileage

class MileageInfoCallback : DiffUtil.ItemCallback<ResponsePasserMileage.MileageInfo>() {
    override fun areItemsTheSame(oldItem: ResponsePasserMileage.MileageInfo, newItem: ResponsePasserMileage.MileageInfo): Boolean {
        return oldItem.storeIdentifier == newItem.storeIdentifier
    }
    override fun areContentsTheSame(oldItem: ResponsePasserMileage.MileageInfo, newItem: ResponsePasserMileage.MileageInfo): Boolean {
        return oldItem == newItem
    }
}
