/*
 * Handles the resend actions of the mileage resend bottom sheet for the main activity. Edit opens
 * the mileage present screen in direct mode, carrying the sent info for editing. The two share
 * actions forward non-null info to the activity and do nothing for null.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import android.content.Intent
import com.ralrarix.domain.enumset.togethermileage.EnumPresentType
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.togethermileage.ResendMileageBottomSheet
import com.syledex.mkseo.passorder.presentation.ui.gift.MileagePresentActivity

class ResendMileageBottomSheetListener(
    private val resendMileageBottomSheet: ResendMileageBottomSheet, private val activity: MainActivityKt
) : ResendMileageBottomSheet.ResendListener {
    override fun onEdit(sentMileageInfo: GiftMileageInfo?) {
        val intent = Intent(activity.binding.root.context, MileagePresentActivity::class.java)
        intent.putExtra("present_type", EnumPresentType.DIRECT)
        intent.putExtra("edit_mode_data", sentMileageInfo)
        // The activity is launched from the sheet before the sheet is dismissed, so the launch
        // happens while the sheet is still showing.
        resendMileageBottomSheet.startActivity(intent)
        resendMileageBottomSheet.dismiss()
    }

    override fun onClickDirectKakao(sentMileageInfo: GiftMileageInfo?) {
        if (sentMileageInfo == null) return
        activity.shareKakaoDirect(sentMileageInfo)
    }

    override fun onClickShareLink(sentMileageInfo: GiftMileageInfo?) {
        if (sentMileageInfo == null) return
        activity.shareDefaultOS(sentMileageInfo)
    }

}
