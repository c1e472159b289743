/*
 * Shows the contact-permission prompt inside the gift-friends flow and shares the activity-scoped
 * GiftFriendsViewModel, so state set here is visible to the other screens of that activity. The
 * layout binds this fragment, which makes its public methods click handlers. Each handler logs an
 * event and then forwards to the hosting GiftFriendsActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import androidx.fragment.app.activityViewModels
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.ralrarix.domain.enumset.togethermileage.EnumPresentType
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentGiftPhonePermissionBinding

class GiftPhonePermissionFragment :
    BaseFragment<FragmentGiftPhonePermissionBinding>(R.layout.fragment_gift_phone_permission) {

    private val viewModel: GiftFriendsViewModel by activityViewModels()

    override fun onCreateViewFromBase() {
        binding.viewModel = viewModel
        binding.fragment = this

        initView()
        setTextSpan()
    }

    private fun initView() {
        viewModel.initGiftPhonePermission()
    }

    private fun setTextSpan() {
        // In each text, only the listed substring gets the orange colour and bold style; the rest
        // keeps the view's own styling.
        binding.txtCaption1.setMultipleStyledText("친구에게 같이적립 보내면 무제한 포인트 드려요", arrayOf("무제한 포인트"), color = R.color.orange500, textAppearance = R.style.Nanum_bold_12dp)
        binding.txtRequestPhoneTitle.setMultipleStyledText("편리한 연락처로 보내기", arrayOf("연락처"), color = R.color.orange500, textAppearance = R.style.Nanum_extraB_16dp)
    }

    fun openSendKakaoPage() {
        // The event is labelled denied, then the present screen opens in link-share mode. Nothing
        // opens if the host is not a GiftFriendsActivity.
        viewModel.sendEventGAParamFromBase("touch_send_collect_x2_kakao_btn", "denied")
        (activity as? GiftFriendsActivity)?.openMileagePresentActivity(EnumPresentType.LINK_SHARE)
    }

    fun requestReadPermission() {
        viewModel.sendEventGAParamFromBase("touch_send_collect_x2_contact_btn")

        // A failed cast is swallowed by runCatching, so the permission check simply does not run
        // outside GiftFriendsActivity.
        runCatching {
            activity as GiftFriendsActivity
        }.onSuccess {
            it.checkPermission(fromTouchButton = true)
        }
    }

    fun openBanner() {
        (activity as? GiftFriendsActivity)?.openPromotionPage()
    }
}
