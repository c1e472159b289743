/*
 * Notice banners are matched by identifier and rebound only when equals finds a change to the
 * banner's contents.
 */
package com.syledex.mkseo.passorder.presentation.diffutil.itemcallback

import androidx.recyclerview.widget.DiffUtil

import com.ralrarix.domain.serialized.common.ResponseNoticeBanner

class ResponseBannerCallback : DiffUtil.ItemCallback<ResponseNoticeBanner>() {
    override fun areItemsTheSame(oldItem: ResponseNoticeBanner, newItem: ResponseNoticeBanner): Boolean {
        return oldItem.identifier == newItem.identifier
    }

    override fun areContentsTheSame(oldItem: ResponseNoticeBanner, newItem: ResponseNoticeBanner): Boolean {
        return oldItem == newItem
    }
}
