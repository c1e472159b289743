/*
 * Shows a bottom sheet that asks the user to agree to personal information collection for gift
 * sending, and reports a successful agreement to the caller. newInstance puts the title and
 * referral into the arguments, and initView reads them back. The sheet shares the activity-scoped
 * GiftCardViewModel: clicks update its checked state and send the agreement, and observe() pushes
 * its results back into the views. Callers should set the listener before the agreement result
 * arrives.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.domain.listener.PersonInfoListener
import com.syledex.mkseo.passorder.activity.term.TermActivity
import com.syledex.mkseo.passorder.databinding.BottomSheetPersonalInfoCollectBinding
import com.syledex.mkseo.passorder.domain.util.checkPermission
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PersonalInfoCollectBottomSheet :
    BaseBottomSheet<BottomSheetPersonalInfoCollectBinding>(BottomSheetPersonalInfoCollectBinding::inflate, true) {

    /**
     * Scoped to the activity, so the checked state and terms outlive this sheet and are shared
     * with the host.
     */
    private val viewModel: GiftCardViewModel by activityViewModels()

    /**
     * 친구 추천(referral)에서 넘어온 경우 추가적인 이벤트 로깅을 위해 사용
     */
    private var referral: String? = null

    private var personalInfoListener: PersonInfoListener? = null

    /**
     * 개인정보 수집 동의 Bottom Sheet 리스너 세팅
     */
    fun setOnPersonalInfoListener(listener: PersonInfoListener) {
        this.personalInfoListener = listener
    }

    companion object {

        @JvmStatic
        fun newInstance(title: String, referral: String?): PersonalInfoCollectBottomSheet {
            return PersonalInfoCollectBottomSheet().apply {
                arguments = bundleOf(
                    "title" to title,
                    "referral" to referral
                )
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initClick()
        observe()
    }

    private fun initView() {
        viewModel.personalInfoTerms()
        // Clears any checked state left from an earlier showing, since the shared view model keeps
        // it.
        viewModel.updateIsPersonalInfoAgreeChecked(false)
        binding.tvTitle.text = arguments?.getString("title")
        // A missing referral becomes an empty string, so the isNotBlank checks below skip referral
        // event logging.
        referral = arguments?.getString("referral") ?: ""

        referral?.let { if (it.isNotBlank()) viewModel.sendEventGAParamFromBase("view_gift_with_friend_agreement", it) }
    }

    private fun initClick() {
        with(binding) {
            // 동의 버튼
            btnAgree.setOnSingleClickListener {
                // The agree button also marks the checkbox as checked before sending the
                // agreement.
                viewModel.updateIsPersonalInfoAgreeChecked(true)

                referral?.let { if (it.isNotBlank()) viewModel.sendEventGAParamFromBase("touch_gift_with_friend_agreement_btn", it) }
                //개인 정보 수집 이용동의
                viewModel.agreePersonalInfo(checkPermission(requireActivity(), Manifest.permission.READ_CONTACTS))
            }

            // 자세히보기 버튼
            btnShowDetail.setOnSingleClickListener {
                viewModel.updateIsPersonalInfoAgreeChecked(true)
                // agreementV4 is filled by the personalInfoTerms request from initView; if it is
                // still null, a toast is shown and the sheet closes.
                if (viewModel.agreementV4 != null) {
                    Intent(requireContext(), TermActivity::class.java).apply {
                        putExtra("agreement", viewModel.agreementV4!!)
                        putExtra("type", TermActivity.Type.SINGLE)
                        startActivity(this)
                    }

                } else {
                    requireActivity().showToast("이용약관을 서버에서 불러오는데 실패하였습니다.")
                    dismiss()
                }
            }

            // 선물하기 개인정보 수집 이용동의 체크박스
            checkBoxAgree.setOnClickListener {
                // Only flips the view model value; the collector in observe() updates the checkbox
                // and button.
                viewModel.updateIsPersonalInfoAgreeChecked(!(viewModel.isPersonalInfoAgreeChecked.value))
            }
        }
    }

    private fun observe() {
        viewModel.toastMsg.observe(viewLifecycleOwner) {
            requireContext().showToast(it)
        }

        // 선물하기 개인정보 수집동의 성공 여부
        viewModel.agreeInfoData.observe(viewLifecycleOwner) {
            if (it) {
                // Only success reaches the listener; on failure the user sees a toast and the
                // sheet stays open.
                personalInfoListener?.agreeStatus(true)
            } else {
                requireActivity().showToast("개인 정보 수집 이용 동의에 실패했습니다.")
            }
        }

        // Both the checkbox selection and the agree button activation mirror the one checked flag.
        viewModel.isPersonalInfoAgreeChecked.flowWithLifecycle(lifecycle).onEach {
            binding.checkBoxAgree.isSelected = it
            binding.btnAgree.isActivated = it
        }.launchIn(lifecycleScope)

    }
}
