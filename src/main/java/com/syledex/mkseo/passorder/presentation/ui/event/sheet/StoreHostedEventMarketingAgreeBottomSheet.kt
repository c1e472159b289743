/*
 * Shows a marketing-consent bottom sheet for a store-hosted event. Each time its view is created
 * it logs a user action and an analytics event. It then wires three buttons: close only dismisses,
 * agree notifies the optional listener and then dismisses, and the third opens the marketing terms
 * screen through the injected navigator. The listener is a plain field that setOnClickListener
 * fills, so it is only present when the caller sets it on this instance before the agree button is
 * clicked.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.feature.useraction.UserActionUtil
import com.syledex.mkseo.passorder.databinding.SheetStoreHostedEventMarketingBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class StoreHostedEventMarketingAgreeBottomSheet : Hilt_StoreHostedEventMarketingAgreeBottomSheet() {

    /**
     * Stays null unless setOnClickListener is called, in which case the agree button only
     * dismisses the sheet.
     */
    private var onClickListener: OnClickListener? = null

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every onCreateView, so a recreated view logs the view action and the analytics
        // event again.
        UserActionUtil.recordAction(
            recordType = UserActionRecordType.VIEW,
            actionName = "장바구니 사장님이벤트 마수동 바텀시트",
            currentPage = "장바구니"
        )
        sendGAEvent("view_participated_hevent_marketing_bts")
        return SheetStoreHostedEventMarketingBinding.inflate(layoutInflater, container, false)
            .apply {
                btnClose.setOnSingleClickListener {
                    dismiss()
                }

                btnMarketingAgree.setOnSingleClickListener {
                    // The listener is notified first and the sheet is dismissed afterwards, so the
                    // callback runs before dismiss is requested.
                    onClickListener?.onMarketingAgreeBtnClick()
                    dismiss()
                }

                btnShowMarketingAgreement.setOnSingleClickListener {
                    // Opens the terms screen without dismissing the sheet.
                    startActivity(activityNavigator.navigateToMarketingTermActivity())
                }
            }.root
    }

    /**
     * Returns the same sheet so the call can be chained with other calls on it.
     */
    fun setOnClickListener(listener: OnClickListener): StoreHostedEventMarketingAgreeBottomSheet {
        this.onClickListener = listener
        return this
    }

    interface OnClickListener {
        fun onMarketingAgreeBtnClick()
    }

    companion object {
        const val STORE_HOSTED_EVENT_MARKETING_SHEET = "sheet_store_hosted_event_marketing"
    }
}
