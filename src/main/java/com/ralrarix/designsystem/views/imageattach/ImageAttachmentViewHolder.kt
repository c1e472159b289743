package com.ralrarix.designsystem.views.imageattach

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.databinding.ItemImageAttachmentContentBinding
import com.ralrarix.designsystem.databinding.ItemImageAttachmentHeaderBinding

sealed class ImageAttachmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(
        item: ImageAttachmentItem,
        listener: ImageAttachmentAdapter.ImageAttachmentItemClickListener?,
        isHeaderExist: Boolean
    )

    /**
     * The add tile: shows "current/max" and asks for a new photo when tapped.
     */
    class ImageAttachmentHeaderViewHolder(
        private val binding: ItemImageAttachmentHeaderBinding,
        maxImageCnt: Int
    ) : ImageAttachmentViewHolder(binding.root) {

        override fun bind(
            item: ImageAttachmentItem,
            listener: ImageAttachmentAdapter.ImageAttachmentItemClickListener?,
            isHeaderExist: Boolean
        ) {
            val header = item as? ImageAttachmentItem.Header ?: return
            binding.txtImageAttachmentCurPhotoCnt.text = header.currentImgCnt.toString()
            binding.txtImageAttachmentMaxPhotoCnt.text = header.maxImgCnt.toString()
            // Orange only when something is attached and more than one image is allowed, as in
            // the Compose attachment strip.
            val curCntColor = if (header.currentImgCnt > 0 && header.maxImgCnt > 1) R.color.orange500 else R.color.grey600
            binding.txtImageAttachmentCurPhotoCnt.setTextColor(ContextCompat.getColor(itemView.context, curCntColor))
            binding.cardViewImageAttachmentPhoto.setOnClickListener {
                listener?.onAddPhotoClick()
            }
        }
    }

    /**
     * An attached photo with a delete icon; the index passed on is the photo's place in the uri
     * list, so the header tile is not counted.
     */
    class ImageAttachmentContentViewHolder(
        private val binding: ItemImageAttachmentContentBinding
    ) : ImageAttachmentViewHolder(binding.root) {

        override fun bind(
            item: ImageAttachmentItem,
            listener: ImageAttachmentAdapter.ImageAttachmentItemClickListener?,
            isHeaderExist: Boolean
        ) {
            val content = item as? ImageAttachmentItem.Content ?: return
            Glide.with(binding.imgImageAttachmentPhoto)
                .load(content.uri)
                .into(binding.imgImageAttachmentPhoto)
            binding.imgImageAttachmentPhotoDelete.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                listener?.onDeletePhotoClick(if (isHeaderExist) position - 1 else position)
            }
        }
    }
}
