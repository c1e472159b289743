/*
 * Shows one TermsPhoneDetail as a name and a selected mark, and opens its url in
 * UrlWebViewActivity when the name is tapped.
 */
package com.syledex.mkseo.passorder.presentation.adapter.account

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.domain.model.user.TermsPhoneDetail
import com.syledex.mkseo.passorder.databinding.ItemTermsPhoneDetailBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.ui.web.general.UrlWebViewActivity

class TermsPhoneDetailViewHolder(
    private val binding: ItemTermsPhoneDetailBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on each bind and read by the click listener, so a recycled holder opens the url of the
     * item it currently shows; before the first bind a tap does nothing.
     */
    private var termsDetail: TermsPhoneDetail? = null

    init {
        binding.tvTermsName.setOnSingleClickListener {
            termsDetail?.let {
                Intent(itemView.context, UrlWebViewActivity::class.java)
                    .apply { putExtra("url", it.url) }
                    .run { itemView.context.startActivity(this) }
            }
        }
    }

    fun onBind(termsPhoneDetail: TermsPhoneDetail) {
        termsDetail = termsPhoneDetail
        binding.tvTermsName.text = termsPhoneDetail.name
        binding.ivSelect.isSelected = termsPhoneDetail.isSelected
    }
}
