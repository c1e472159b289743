/*
 * Draws one sent gift-mileage row from a GiftMileageInfo and handles taps on its button. onBind
 * sets the data and holder binding variables, which the layout can reference, and then sets the
 * icon and button look in code. The flags isResendable, isSendComplete, isExpired, isCanceld and
 * isStoreOpen pick the text, icon, padding and tap result. The optional listener receives resend
 * and detail requests.
 */
package com.syledex.mkseo.passorder.presentation.adapter.gift

import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.enumset.togethermileage.EnumPresentPointType
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.ralrarix.core.common.util.formatMoney
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ItemSentMileageInfoBinding
import com.syledex.mkseo.passorder.domain.util.dp
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.listener.mileagetogether.SentMileageHistoryClickListener

class SentMileageHistoryViewHolder(
    private val binding: ItemSentMileageInfoBinding,
    private val listener: SentMileageHistoryClickListener? = null
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(sentMileageData: GiftMileageInfo) {
        binding.data = sentMileageData
        binding.holder = this@SentMileageHistoryViewHolder

        // The icon and padding are reset on every bind, so a recycled view shows the new item's
        // state rather than the previous row's.
        displayPointDrawable(sentMileageData)
        displayBtn(sentMileageData)
    }

    /**
     * A null item returns with no effect. A resendable row goes to listener.resend only while the
     * store is open, and shows a toast otherwise. A row that is not resendable opens details when
     * complete or expired, shows a toast when cancelled, and does nothing otherwise.
     */
    fun resend(sentMileageData: GiftMileageInfo?) {
        sentMileageData ?: return

        Dlog.i("call resend")

        if (sentMileageData.isResendable) {
            if (sentMileageData.isStoreOpen) {
                // bindingAdapterPosition is read at tap time, so it gives the row's current place
                // in its adapter. It can be RecyclerView.NO_POSITION while the row is being
                // removed.
                listener?.resend(
                    sentMileageData = sentMileageData,
                    index = bindingAdapterPosition
                )
            } else {
                binding.root.context.showToast(
                    binding.root.context.getString(R.string.msg_disable_present_because_store)
                )
            }
        } else {
            when {
                // Complete and expired are checked before cancelled, so a row flagged both
                // complete and cancelled opens details.
                sentMileageData.isSendComplete || sentMileageData.isExpired -> {
                    listener?.seeDetail(sentMileageData = sentMileageData)
                }

                sentMileageData.isCanceld -> {
                    binding.root.context.showToast("주문 취소로 인해 적립도 취소됐어요.")
                }
            }
        }
    }

    /**
     * The result is a prefix, then formatMoney of point, then a unit suffix. The prefix and suffix
     * are chosen by point kind.
     */
    fun bindPointText(sentMileageData: GiftMileageInfo?): String {
        sentMileageData ?: return ""
        // Any kind other than STORE_POINT is shown as stamps.
        return when (sentMileageData.pointKindEnum) {
            EnumPresentPointType.STORE_POINT ->
                "포인트 ${formatMoney(sentMileageData.point)}P"

            else -> "스탬프 ${formatMoney(sentMileageData.point)}개"
        }
    }

    fun bindButtonText(sentMileageData: GiftMileageInfo?): String {
        sentMileageData ?: return ""
        // Order settles overlaps: a row that is both resendable and expired gets the resend label.
        // A row with none of the four flags gets an empty label.
        return when {
            sentMileageData.isResendable -> "재전송"
            sentMileageData.isSendComplete -> "적립완료"
            sentMileageData.isExpired -> "기한만료"
            sentMileageData.isCanceld -> "적립취소"
            else -> ""
        }
    }

    fun bindDescription(sentMileageData: GiftMileageInfo?): String {
        sentMileageData ?: return ""
        // Only complete and expired rows get a description, and complete wins if both are set.
        return when {
            sentMileageData.isSendComplete -> "(To. ${sentMileageData.receiverName})"
            sentMileageData.isExpired -> "(${sentMileageData.expiryDate} 만료)"
            else -> ""
        }
    }

    /**
     * Expired or cancelled items get the gray icon, and any kind other than STORE_POINT uses the stamp icons. Only the
     * start drawable is set; 0 clears the other sides.
     */
    private fun displayPointDrawable(sentMileageData: GiftMileageInfo) {
        // 내가 보낸 이력 - Drawable (포인트/스탬프 and 사용 가능/불가능)
        binding.txtPoint.setCompoundDrawablesRelativeWithIntrinsicBounds(
            when (sentMileageData.pointKindEnum) {
                EnumPresentPointType.STORE_POINT ->
                    if (!sentMileageData.isExpired && !sentMileageData.isCanceld) {
                        R.drawable.vector_mileage_point
                    } else {
                        R.drawable.vector_mileage_point_fill_gray
                    }

                else -> if (!sentMileageData.isExpired && !sentMileageData.isCanceld) {
                    R.drawable.vector_mileage_stamp
                } else {
                    R.drawable.vector_mileage_stamp_fill_gray
                }
            }, 0, 0, 0
        )
    }

    /**
     * The button is activated only when the row is resendable and the store is open. A resendable
     * row at a closed store therefore looks inactive, yet a tap still reaches resend, which shows
     * the closed-store toast.
     */
    private fun displayBtn(sentMileageData: GiftMileageInfo) {
        // 내가 보낸 이력 - Button
        binding.btnResendMileage.run {
            this.isActivated = sentMileageData.isResendable && sentMileageData.isStoreOpen

            // Resendable rows get 18dp horizontal padding and the rest get 12dp. Both branches set
            // the padding, so a recycled button never keeps the other row's value.
            if (sentMileageData.isResendable) {
                setPadding(18.dp, 8.dp, 18.dp, 8.dp)
            } else {
                setPadding(12.dp, 8.dp, 12.dp, 8.dp)
            }
        }
    }
}
