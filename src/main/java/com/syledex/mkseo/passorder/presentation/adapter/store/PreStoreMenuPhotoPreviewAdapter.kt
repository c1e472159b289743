/*
 * An adapter that shows menu photos as preview thumbnails and diffs them with
 * MenuPhotoItemCallBack. One optional listener is stored on the adapter and handed to each holder
 * when it is created, and the holder reports a tapped photo's position through that listener.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.ralrarix.domain.model.store.menu.photo.MenuPhoto
import com.syledex.mkseo.passorder.data.entity.diffutil.MenuPhotoItemCallBack
import com.syledex.mkseo.passorder.databinding.ItemPreStoreMenuPhotoPreviewBinding

/**
 * The row of menu photo previews on the pre-store menu screen; a tap reports the photo's position.
 */
class PreStoreMenuPhotoPreviewAdapter :
    ListAdapter<MenuPhoto, PreStoreMenuPhotoPreviewViewHolder>(MenuPhotoItemCallBack()) {

    /**
     * This is null until setPhotoPreviewClickListener runs, and while it is null, taps go
     * unreported.
     */
    private var photoPreviewClickListener: PhotoPreviewClickListener? = null

    interface PhotoPreviewClickListener {
        fun onMenuPhotoImgClick(idx: Int)
    }

    /**
     * This must be called before the list shows any rows. Holders capture the listener when they
     * are created, so a holder made earlier keeps the old value, which may be null.
     */
    fun setPhotoPreviewClickListener(listener: PhotoPreviewClickListener) {
        photoPreviewClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreStoreMenuPhotoPreviewViewHolder {
        val binding = ItemPreStoreMenuPhotoPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The current listener is captured here, once per holder, and is not read again on rebind.
        return PreStoreMenuPhotoPreviewViewHolder(binding, photoPreviewClickListener)
    }

    override fun onBindViewHolder(holder: PreStoreMenuPhotoPreviewViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
