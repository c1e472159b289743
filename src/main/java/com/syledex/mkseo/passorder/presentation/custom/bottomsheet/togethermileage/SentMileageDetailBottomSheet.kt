/*
 * Shows the status of a sent mileage gift in a cancelable bottom sheet. show stores the gift data
 * and displays the sheet synchronously. onViewCreated then adjusts the card's appearance for the
 * completed or expired state and binds the data to the layout.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.togethermileage

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.domain.model.togethermileage.GiftMileageInfo
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.BottomSheetSentMileageStateBinding

class SentMileageDetailBottomSheet: BaseBottomSheet<BottomSheetSentMileageStateBinding>(
    inflate = { layoutInflater, parent ->
        BottomSheetSentMileageStateBinding.inflate(layoutInflater, parent, false)
    }
) {
    private var _sentMileageInfo: GiftMileageInfo? = null


    override fun setBottomSheetView() {
        super.setBottomSheetView()
        setCancelable(true)

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setSentMileageInfo()
    }

    // If the sheet is already added, the new data is stored but not bound until the view is
    // created again.
    fun show(manager: FragmentManager, sentInfo: GiftMileageInfo?) {

        _sentMileageInfo = sentInfo

        if (!this.isAdded) {
            showNow(manager, "")
        }

    }

    private fun setSentMileageInfo(){
        _sentMileageInfo?.let {
            // A completed gift takes precedence over an expired one. An expired gift dims the card
            // image to 30% opacity. A gift with neither flag keeps the layout's default alpha and
            // expiry-date visibility.
            if(it.isSendComplete){
                binding.cardSentImage.alpha = 1F
                binding.txtExpiryDate.isGone = true
                binding.txtStoreName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.grey800))
            }else if(it.isExpired){
                binding.cardSentImage.alpha = 0.3F
                binding.txtExpiryDate.isVisible = true
            }
            Dlog.i("카드 이미지 : ${it.sentCardImage}")
            binding.setData(it)
        }
    }

}
