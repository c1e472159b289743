/*
 * Shows promotion banners in a RecyclerView, one TogetherMileagePromotionViewHolder per
 * ResponseNoticeBanner. setPromotionBanners hands the list to an AsyncListDiffer using
 * ResponseBannerCallback, which computes the diff off the main thread and then notifies this
 * adapter. getItemCount and binding both read the differ's currentList.
 */
package com.syledex.mkseo.passorder.presentation.adapter.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.serialized.common.ResponseNoticeBanner
import com.syledex.mkseo.passorder.databinding.ItemMainBannerBinding
import com.syledex.mkseo.passorder.presentation.diffutil.itemcallback.ResponseBannerCallback

class TogetherMileagePromotionAdapter : RecyclerView.Adapter<TogetherMileagePromotionViewHolder>() {
    private val promotionBanners: AsyncListDiffer<ResponseNoticeBanner> =
        AsyncListDiffer(this, ResponseBannerCallback())

    fun setPromotionBanners(banners: List<ResponseNoticeBanner>) {
        // The new list replaces the old one once the diff is applied. Submitting the same list
        // instance again is ignored by AsyncListDiffer.
        promotionBanners.submitList(banners)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TogetherMileagePromotionViewHolder {
        return ItemMainBannerBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent,
            false
        ).run {
            TogetherMileagePromotionViewHolder(
                binding = this
            )
        }
    }

    /**
     * Reads the differ's current list, so before the first submit the count is zero.
     */
    override fun getItemCount(): Int = promotionBanners.currentList.size

    override fun onBindViewHolder(holder: TogetherMileagePromotionViewHolder, position: Int) {
        holder.onBind(
            banner = promotionBanners.currentList[position]
        )
    }
}
