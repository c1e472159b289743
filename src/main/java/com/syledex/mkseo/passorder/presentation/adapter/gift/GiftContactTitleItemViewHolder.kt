/*
 * Binds a section header row for the gift contact list by setting its title and choosing whether
 * the title view is shown.
 */
package com.syledex.mkseo.passorder.presentation.adapter.gift

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.togethermileage.ContactMileageGiftUserData
import com.syledex.mkseo.passorder.databinding.ItemMileageGiftContactTitleBinding

class GiftContactTitleItemViewHolder(
    private val binding: ItemMileageGiftContactTitleBinding,
    private val listener: GiftContactUserItemAdapter.GiftContactUserItemListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(title: String, recommendList: List<ContactMileageGiftUserData>, isRecommend: Boolean){
        binding.title = title
        // Hidden only for a recommended header bound with an empty recommendList; any
        // non-recommended header stays visible, even with an empty list.
        binding.txtTitle.visibility =
            if (recommendList.isEmpty() && isRecommend) View.GONE else View.VISIBLE
    }
}
