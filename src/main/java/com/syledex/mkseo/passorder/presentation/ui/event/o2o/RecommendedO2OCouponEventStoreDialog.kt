/*
 * Shows a dialog that recommends one store from a ResponseStoreSummary, filling in its image, name
 * and distance. It offers three actions: open the store, open the event store list, or close. Each
 * button dismisses the dialog first and then reports the choice to the single ClickListener the
 * host registers. Closing also passes along whether the user ticked the several-days dismiss
 * checkbox.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.o2o

import android.content.Context

import com.ralrarix.core_ui.base.BaseDialog
import com.ralrarix.core_ui.bindingadapter.setImagePathWithBaseUrl
import com.ralrarix.core_ui.util.getDistanceMeterString
import com.ralrarix.domain.serialized.store.ResponseStoreSummary
import com.syledex.mkseo.passorder.databinding.DialogRecommendedO2oCouponEventStoreBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class RecommendedO2OCouponEventStoreDialog(
    context: Context,
    private val storeSummary: ResponseStoreSummary,
) : BaseDialog<DialogRecommendedO2oCouponEventStoreBinding>(
    bindingFactory = DialogRecommendedO2oCouponEventStoreBinding::inflate,
    context = context,
    false
) {
    interface ClickListener {
        fun onClickClose(isDismissForTimeChecked: Boolean)
        fun onClickOpenStore(storeSummary: ResponseStoreSummary)
        fun onClickOpenEventStores()
    }

    /**
     * Stays null until setEventStoreDialogClickListener is called, so a button pressed before that
     * only dismisses the dialog and reports nothing.
     */
    private var dialogClickListener: ClickListener? = null

    override fun initView() {
        binding.run{
            imgStore.setImagePathWithBaseUrl(storeSummary.storeImage, null, true)
            txtStoreName.text = storeSummary.storeName
            txtStoreDistance.text = getDistanceMeterString(storeSummary.distance)
            // The checkbox always starts unchecked, so onClickClose gets true only if the user
            // ticks it in this showing.
            checkBoxO2oCouponDismissSeveralDays.isChecked = false
        }
    }

    override fun setClickEvent() {
        // 매장 열기 버튼 클릭시
        binding.btnOpenStore.setOnSingleClickListener {
            dismiss()
            dialogClickListener?.onClickOpenStore(storeSummary)
        }

        // 이벤트 매장 목록 버튼 클릭시
        binding.btnOpenO2oCouponEventStores.setOnSingleClickListener {
            dismiss()
            dialogClickListener?.onClickOpenEventStores()
        }

        // 닫기 버튼 클릭시
        binding.btnClose.setOnSingleClickListener {
            dismiss()
            // The checkbox is read when close is clicked. The host gets its final state, not the
            // state it had when the dialog opened.
            dialogClickListener?.onClickClose(binding.checkBoxO2oCouponDismissSeveralDays.isChecked)
        }

    }

    fun setEventStoreDialogClickListener(l: ClickListener){
        dialogClickListener = l
    }
}
