/*
 * Handles the reply sheet's send-thanks callback: it closes the sheet, shows a cancelable loading
 * dialog, then asks the view model to send the thank-you with the gift's identifier, comment and
 * sender name.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.togethermileage.GiftMileageReplyBottomSheet

internal class ThanksReplyListener(
    private val sheet: GiftMileageReplyBottomSheet,
    private val activity: TogetherMileageActivity
) : GiftMileageReplyBottomSheet.ReplyListener {
    override fun sendThanksReply(receiveMileageData: GiftMileageInfo?, replyComment: String) {
        // With no gift data, nothing happens and the sheet stays open.
        if (receiveMileageData != null) {
            sheet.dismiss()

            activity.showCancelableLoadingDialog()

            activity.togetherMileageViewModel.sayThanks(
                receiveMileageData.identifier,
                replyComment,
                receiveMileageData.sentName
            )
        }
    }
}
