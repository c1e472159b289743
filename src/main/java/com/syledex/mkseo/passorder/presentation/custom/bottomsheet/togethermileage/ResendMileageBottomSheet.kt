/*
 * Shows a bottom sheet for resending a sent mileage gift, with edit, copy-link and Kakao share
 * actions that each pass the stored gift data to a ResendListener. show stores the data first. On
 * first display onViewCreated binds it, and later show calls on an already added sheet re-bind it
 * directly.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.togethermileage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.syledex.mkseo.passorder.databinding.BottomSheetResendMileageBinding
import com.syledex.mkseo.passorder.domain.util.sendGAEvent
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener

class ResendMileageBottomSheet : BaseBottomSheet<BottomSheetResendMileageBinding>(
    inflate = { layoutInflater, parent ->
        BottomSheetResendMileageBinding.inflate(layoutInflater, parent, false)
    }
) {
    private var _sentMileageInfo: GiftMileageInfo? = null
    private var listener: ResendListener? = null



    override fun setBottomSheetView() {
        super.setBottomSheetView()
        setCancelable(true)

        // Unlike the two share buttons, Edit logs no analytics event.
        binding.btnEdit.setOnSingleClickListener {
            listener?.onEdit(_sentMileageInfo)
        }

        binding.btnCopyLink.setOnSingleClickListener {
            sendGAEvent("touch_collect_x2_resend_btn", "link")
            listener?.onClickShareLink(_sentMileageInfo)
        }

        binding.btnShareKakao.setOnSingleClickListener {
            sendGAEvent("touch_collect_x2_resend_btn", "kakao")
            listener?.onClickDirectKakao(_sentMileageInfo)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setSentMileageInfo()
    }

    // The view event is logged only when the sheet is newly shown and referral is non-blank. show
    // with an empty tag commits the transaction asynchronously, unlike the showNow used by the
    // other sheets.
    fun show(manager: FragmentManager, sentInfo: GiftMileageInfo?, referral: String = "") {

        _sentMileageInfo = sentInfo

        if (!this.isAdded) {
            if(referral.isNotBlank()) { sendGAEvent("view_collect_x2_resend", referral) }
            show(manager, "")
        }else{
            setSentMileageInfo()
        }

    }

    // Binding is skipped when no data was set, so the layout keeps whatever values it already had.
    private fun setSentMileageInfo(){
        _sentMileageInfo?.let {
            binding.setData(it)
        }
    }

    fun setResendListener(l: ResendListener){
        this.listener = l
    }


    interface ResendListener{
        fun onEdit(sentMileageInfo: GiftMileageInfo?)
        fun onClickShareLink(sentMileageInfo: GiftMileageInfo?)
        fun onClickDirectKakao(sentMileageInfo: GiftMileageInfo?)
    }

}
