/*
 * Backs a horizontal list of attached images, with an optional leading header showing the current
 * and maximum image counts. updateList and updateMaxImageCnt rebuild the whole item list and pass
 * it to submitList, which diffs it with ImageAttachmentItemDiffCallback. Both depend on
 * maxImageCnt, which isHeaderNeeded reads. View types are the ordinals of ImageAttachmentViewType,
 * and every bind receives the shared listener plus whether a header is present.
 */
package com.ralrarix.designsystem.views.imageattach

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralrarix.designsystem.databinding.ItemImageAttachmentContentBinding
import com.ralrarix.designsystem.databinding.ItemImageAttachmentHeaderBinding

class ImageAttachmentAdapter(private var maxImageCnt: Int) :
            ListAdapter<ImageAttachmentItem, ImageAttachmentViewHolder>(ImageAttachmentItemDiffCallback) {

    interface ImageAttachmentItemClickListener {
        fun onAddPhotoClick()
        fun onDeletePhotoClick(uriIdx: Int)
    }

    var listener: ImageAttachmentItemClickListener? = null

    /**
     * HEADER yields 0 and CONTENT 1; onCreateViewHolder compares against the same ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        return currentList[position].viewType.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImageAttachmentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if(viewType == ImageAttachmentItem.ImageAttachmentViewType.HEADER.ordinal) {
            // The header holder receives the maxImageCnt that is current when the holder is
            // created.
            ImageAttachmentViewHolder.ImageAttachmentHeaderViewHolder(
                binding = ItemImageAttachmentHeaderBinding.inflate(inflater, parent, false),
                maxImageCnt = maxImageCnt
            )
        }
        else {
            ImageAttachmentViewHolder.ImageAttachmentContentViewHolder(
                binding = ItemImageAttachmentContentBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: ImageAttachmentViewHolder, position: Int) {
        // isHeaderExist scans the whole currentList on every bind.
        holder.bind(currentList[position], listener, isHeaderExist())
    }

    fun updateList(uriList: List<Uri>) {
        // header와 content로 구분하여 data source 생성
        val itemList = mutableListOf<ImageAttachmentItem>()
        // With maxImageCnt 5 and two URIs, the list becomes Header(2, 5) followed by two Content
        // items; with maxImageCnt 1 and one URI, it is just the single Content.
        if(isHeaderNeeded(uriList.size)) {
            itemList.add(ImageAttachmentItem.Header(uriList.size, maxImageCnt))
        }
        itemList.addAll(uriList.map {
            ImageAttachmentItem.Content(it)
        })

        submitList(itemList)
    }

    fun updateMaxImageCnt(maxImageCnt: Int) {
        // 새로운 preview count 셋팅
        if(this.maxImageCnt == maxImageCnt) return
        this.maxImageCnt = maxImageCnt

        // curImageCnt가 변경 될 일은 없음.
        if(!isHeaderExist() && !isHeaderNeeded(currentList.size)) return

        // 새로운 maxPreviewCount로 header 업데이트
        val previewList = currentList.filterIsInstance<ImageAttachmentItem.Content>()
        val curImageCnt = previewList.size
        val newHeader = ImageAttachmentItem.Header(curImageCnt, maxImageCnt)
        // Going from 3 to 1 with one image drops the header; going from 1 to 3 with one image adds
        // Header(1, 3).
        val itemList = if(isHeaderNeeded(curImageCnt)) listOf<ImageAttachmentItem>(newHeader) + previewList else previewList

        submitList(itemList)
    }

    private fun isHeaderExist(): Boolean {
        currentList.forEach {
            if(it is ImageAttachmentItem.Header) return true
        }
        return false
    }

    private fun isHeaderNeeded(uriListSize: Int): Boolean {
        // 단일 이미지 첨부의 경우 header 필요 없음.
        if(maxImageCnt == 1 && uriListSize == maxImageCnt) return false
        return true
    }
}
