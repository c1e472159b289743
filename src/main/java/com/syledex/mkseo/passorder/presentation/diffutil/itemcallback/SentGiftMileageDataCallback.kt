/*
 * Sent gift mileage records are keyed by identifier, so an updated record rebinds in place instead
 * of being reinserted.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.itemcallback

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.model.togethermileage.GiftMileageInfo

class SentGiftMileageDataCallback : DiffUtil.ItemCallback<GiftMileageInfo>() {
    override fun areItemsTheSame(oldItem: GiftMileageInfo, newItem: GiftMileageInfo): Boolean {
        return oldItem.identifier == newItem.identifier
    }

    override fun areContentsTheSame(oldItem: GiftMileageInfo, newItem: GiftMileageInfo): Boolean {
        return oldItem == newItem
    }
}
