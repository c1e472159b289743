/*
 * Models the two row kinds of the image attachment list; each subclass fixes its view type, so the
 * adapter can pick a holder from the item alone.
 */
package com.ralrarix.designsystem.views.imageattach

import android.net.Uri

sealed class ImageAttachmentItem(val viewType: ImageAttachmentViewType) {

    data class Header(val currentImgCnt: Int, val maxImgCnt: Int): ImageAttachmentItem(ImageAttachmentViewType.HEADER)

    data class Content(val uri: Uri): ImageAttachmentItem(ImageAttachmentViewType.CONTENT)

    enum class ImageAttachmentViewType {
        HEADER, CONTENT
    }
}
