/*
 * Tells ListAdapter's diffing how to match and compare header and content rows: headers by their
 * counts, images by URI.
 */
package com.ralrarix.designsystem.views.imageattach

import androidx.recyclerview.widget.DiffUtil

object ImageAttachmentItemDiffCallback: DiffUtil.ItemCallback<ImageAttachmentItem>() {
    /**
     * A header whose counts change, such as Header(1, 5) becoming Header(2, 5), is not the same
     * item, so it is replaced rather than rebound; rows of different kinds never match.
     */
    override fun areItemsTheSame(
        oldItem: ImageAttachmentItem,
        newItem: ImageAttachmentItem
    ): Boolean {
        return if(oldItem is ImageAttachmentItem.Header && newItem is ImageAttachmentItem.Header) {
            oldItem.currentImgCnt == newItem.currentImgCnt && oldItem.maxImgCnt == newItem.maxImgCnt
        } else if(
            oldItem is ImageAttachmentItem.Content && newItem is ImageAttachmentItem.Content) {
            oldItem.uri == newItem.uri
        } else {
            false
        }
    }

    override fun areContentsTheSame(
        oldItem: ImageAttachmentItem,
        newItem: ImageAttachmentItem
    ): Boolean {
        // DiffUtil calls this only for matched pairs, and these checks repeat the identity test,
        // so matched pairs always count as unchanged.
        return if(oldItem is ImageAttachmentItem.Header && newItem is ImageAttachmentItem.Header) {
            oldItem.currentImgCnt == newItem.currentImgCnt && oldItem.maxImgCnt == newItem.maxImgCnt
        } else if(
            oldItem is ImageAttachmentItem.Content && newItem is ImageAttachmentItem.Content) {
            oldItem.uri == newItem.uri
        } else {
            false
        }
    }
}
