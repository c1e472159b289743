/*
 * An adapter that diffs menu photos with MenuPhotoItemCallBack, so the pager updates only pages
 * that changed. It creates one holder per page and binds that page's photo.
 */
package com.syledex.mkseo.passorder.presentation.adapter.store

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.ralrarix.domain.model.store.menu.photo.MenuPhoto
import com.syledex.mkseo.passorder.data.entity.diffutil.MenuPhotoItemCallBack
import com.syledex.mkseo.passorder.databinding.ItemPreStoreMenuDetailBinding

/**
 * The pages of the pre-store menu photo detail pager, one menu photo each.
 */
class PreStoreMenuDetailAdapter : ListAdapter<MenuPhoto, PreStoreMenuDetailViewHolder>(MenuPhotoItemCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreStoreMenuDetailViewHolder {
        // The page layout is inflated with the pager as its parent but is not attached, because
        // the pager adds the view itself.
        val binding = ItemPreStoreMenuDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PreStoreMenuDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PreStoreMenuDetailViewHolder, position: Int) {
        // The photo at this position is passed to the holder, which fills the page.
        holder.bind(getItem(position))
    }
}
