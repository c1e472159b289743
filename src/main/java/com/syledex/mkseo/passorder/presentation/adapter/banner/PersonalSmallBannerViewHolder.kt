/*
 * Shows the banner asking the user to agree to personal info use. It binds nothing and only
 * forwards card taps to onClickPersonalAgreeBanner, which does nothing when no listener is set.
 */
package com.syledex.mkseo.passorder.presentation.adapter.banner

import androidx.recyclerview.widget.RecyclerView
import com.syledex.mkseo.passorder.databinding.ItemPersonalInfoSmallBannerBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class PersonalSmallBannerViewHolder(
    private val binding: ItemPersonalInfoSmallBannerBinding,
    private val listener: OrderTabSmallBannerAdapter.ItemListener?
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.cardBanner.setOnSingleClickListener {
            listener?.onClickPersonalAgreeBanner()
        }
    }

    fun onBind() {
        // bind 할 내용은 없음.
    }
}
