/*
 * A horizontal RecyclerView that shows attached images through ImageAttachmentAdapter. The maximum
 * count comes from the maxImageCnt XML attribute at construction, or later from data binding. The
 * image list and the click callbacks are supplied after construction.
 */
package com.ralrarix.designsystem.views.imageattach

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.designsystem.R

class ImageAttachmentView : RecyclerView {
    /**
     * Created in initRcv, which both constructors call, so the binding adapters and
     * setOnItemClickListener can use it right after construction.
     */
    private lateinit var imageAttachmentAdapter: ImageAttachmentAdapter
    private var maxImageCnt: Int = 0

    constructor(context: Context): super(context) {
        initRcv()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        // The maximum must be read before initRcv, because the adapter copies it when it is
        // created; an unset attribute means 0.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ImageAttachmentView)
        try {
            maxImageCnt = ta.getInteger(R.styleable.ImageAttachmentView_maxImageCnt, 0)
        } finally {
            ta.recycle()
        }
        initRcv()
    }

    private fun initRcv() {
        imageAttachmentAdapter = ImageAttachmentAdapter(maxImageCnt)
        adapter = imageAttachmentAdapter
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        clipToPadding = false
        // With no item animator, header and image changes appear without animation.
        itemAnimator = null
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    fun setOnItemClickListener(onAddPhotoClick: () -> Unit, onDeletePhotoClick: (Int) -> Unit) {
        // Replaces any earlier listener with one that forwards to the two lambdas.
        imageAttachmentAdapter.listener = object : ImageAttachmentAdapter.ImageAttachmentItemClickListener {
            override fun onAddPhotoClick() {
                onAddPhotoClick.invoke()
            }
            override fun onDeletePhotoClick(uriIdx: Int) {
                onDeletePhotoClick.invoke(uriIdx)
            }
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("imageUriList")
        fun ImageAttachmentView.setImageUriList(list: List<Uri>) {
            imageAttachmentAdapter.updateList(list)
        }

        @JvmStatic
        @BindingAdapter("maxImageCnt")
        fun ImageAttachmentView.setMaxImageCnt(maxImageCnt: Int) {
            // The field is updated too, but after construction only the adapter's own copy affects
            // the list.
            this.maxImageCnt = maxImageCnt
            imageAttachmentAdapter.updateMaxImageCnt(maxImageCnt)
        }
    }
}
