/*
 * Shows the main popup's notice images as a list backed by the public mutable noticeList, which
 * callers replace or edit directly; the adapter itself sends no change notifications. Each holder
 * hands the notice and top-rounded image options to data binding and logs a view event on every
 * bind. On tap it logs a touch event with the 1-based position, then either calls the click
 * listener for two specific identifiers or opens WebLandingActivity with referral extras. The
 * listener is fixed into each holder when it is created.
 */
package com.syledex.mkseo.passorder.presentation.adapter.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.ralrarix.domain.listener.MainNoticeClickListener
import com.ralrarix.domain.model.common.Notice
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.common.static_vars.Config
import com.syledex.mkseo.passorder.common.util.CustomRoundedCornersTransformation
import com.syledex.mkseo.passorder.databinding.ItemImageBaseBinding
import com.syledex.mkseo.passorder.domain.util.sendGAEvent
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingActivity

class MainPopupImageAdapter(private val activity: Activity? = null): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener: MainNoticeClickListener? = null
    /**
     * Callers that change this list must also notify the adapter themselves.
     */
    var noticeList: MutableList<Notice> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DataBindingUtil.inflate<ItemImageBaseBinding>(LayoutInflater.from(parent.context), R.layout.item_image_base, parent,false).let {
            ItemImageBaseBindingViewHolder(it, listener)
        }

    override fun getItemCount() = noticeList.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ItemImageBaseBindingViewHolder)?.onBind(noticeList[position], activity)
    }

    /**
     * Holders take the listener at creation, so it must be set before the first layout.
     */
    fun setMainNoticeClickListener(listener: MainNoticeClickListener) {
        this.listener = listener
    }

    class ItemImageBaseBindingViewHolder(val binding: ItemImageBaseBinding, private val listener: MainNoticeClickListener?) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only the two top corners are rounded, with a 16 dp radius and zero margin.
         */
        private val options =
            RequestOptions()
                .transform(
                    CustomRoundedCornersTransformation(
                        binding.root.context,
                        Utils.dpToPx(16),
                        0,
                        CustomRoundedCornersTransformation.CornerType.TOP
                    )
                )
                .priority(Priority.NORMAL)


        fun onBind(data: Notice, activity: Activity? = null) {
            // The layout's bindings load the notice image using the options passed next.
            binding.notice = data
            binding.requestOption = options

            // Sent on every bind, so scrolling an item back into view sends the view event again.
            sendGAEvent("view_home_main_popup_bnr", data.title)

            itemView.setOnSingleClickListener {

               Bundle().apply {
                    this.putString("title", data.title)
                    // bindingAdapterPosition is zero-based, so the first popup is reported as
                    // index 1.
                    this.putInt("index", bindingAdapterPosition+1)
                }.also {
                    Utils.sendEventToFA(itemView.context, "touch_home_main_popup_bnr" , it)
                }


                // The gift-card identifier comes from Config while the receipt identifier is a
                // literal; both call the listener passing only false, with no banner type.
                if (data.identifier == Config.Events.GIFT_CARD.id)
                    listener?.onClickGiftBanner(false, )
                else if(data.identifier == "05cb956d-3c0e-4c36-8856-0731e3c8bb43")
                    listener?.onClickReceiptEventBanner(false, )
                else {
                    showEventActivity(data)
                }

            }

        }

        private fun showEventActivity(notice: Notice) {
            itemView.context.also { context ->
                Intent(itemView.context, WebLandingActivity::class.java).apply {
                    // The bound Notice is passed whole, unlike the banner adapter, which builds a
                    // new one.
                    putExtra("notice", notice)
                    // The share referral extra is added only for this identifier; the other two
                    // referral extras are added for every popup.
                    if(notice.identifier == "960319d4-3b89-434a-88eb-3abb398c1efe") {
                        putExtra("share_100_referral", "home_notice_popup")
                    }
                    putExtra("referral", "home_notice_popup")
                    putExtra("send_coffee_landing_referral", "home_notice_popup")
                }.also {
                    context.startActivity(it)
                }

            }

        }
    }
}
