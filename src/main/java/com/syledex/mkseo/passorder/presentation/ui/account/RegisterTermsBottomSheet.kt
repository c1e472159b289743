/*
 * Shows a bottom sheet where the user agrees to the phone identity-check terms before
 * verification. Its arguments give a certification type, a telecom type and a cancel flag, which
 * are copied into a fragment-scoped view model. The term rows come from the activity-scoped
 * AgreementViewModel. Row taps and the all-agree row work on a Gson-made copy of the adapter list,
 * resubmit it, and recompute the OK button and the all-agree check. OK passes the list, without
 * any "phoneTerms" entry, to the listener from setTermsListener. A toast message from the view
 * model shows and then closes the sheet.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.domain.datatransfer.auth.RegisterVerifyCertificationType
import com.ralrarix.domain.enumset.user.TelecomType
import com.ralrarix.domain.listener.TermsListener
import com.ralrarix.domain.model.user.TermsPhoneDetail
import com.ralrarix.domain.serialized.user.Agreement
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.activity.term.TermActivity
import com.syledex.mkseo.passorder.databinding.BottomSheetRegisterTermsBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.adapter.account.TermsAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * (본인인증) 휴대폰 본인확인 서비스 동의 약관
 */
@AndroidEntryPoint
class RegisterTermsBottomSheet : Hilt_RegisterTermsBottomSheet() {
    /**
     * Set in onCreateView; reading binding before that throws instead of returning null.
     */
    private var _binding: BottomSheetRegisterTermsBinding? = null
    private val binding get() = _binding ?: error("binding object is not initialized")
    /**
     * Stays null until setTermsListener is called, and while it is null an OK tap does nothing.
     */
    private var termsListener: TermsListener? = null

    /**
     * Scoped to this sheet and holds the three argument values that initData reads.
     */
    private val termsViewModel : RegisterTermsViewModel by viewModels()
    /**
     * Shared with the host activity, which supplies the agreement lists shown in the rows.
     */
    private val agreementViewModel: AgreementViewModel by activityViewModels()

    /**
     * Cleared in onDestroyView, so every use goes through a safe call.
     */
    private var adapter: TermsAdapter? = null

    companion object {
        const val CERTIFICATION_TYPE_KEY = "certificationType"
        const val TELECOM_TYPE_KEY = "telecomType"
        const val IS_CANCELABLE = "isCancelable"

        /**
         * newInstance
         *
         * @param certificationType 본인인증 타입 (RegisterVerifyCertificationType.MEMBER | RegisterVerifyCertificationType.GIFT)
         * @param telecomType 통신사 타입
         * @param isCancelable 바깥 터치로 닫기 및 드래그로 닫기 허용 여부
         */
        fun newInstance(certificationType: RegisterVerifyCertificationType, telecomType: TelecomType, isCancelable: Boolean = true): RegisterTermsBottomSheet =
            RegisterTermsBottomSheet().apply {
                // The enums and the flag are read back in initData with getSerializable under
                // these same keys.
                arguments = bundleOf(
                    CERTIFICATION_TYPE_KEY to certificationType,
                    TELECOM_TYPE_KEY to telecomType,
                    IS_CANCELABLE to isCancelable
                )
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The second value is "true" whenever isVisitorMarketingAgree() is not true, including
        // when it returns null.
        sendGAEvent("view_mobile_number_confirm_terms", (agreementViewModel.isVisitorMarketingAgree() != true).toString())
        _binding = BottomSheetRegisterTermsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initView, which branches on the certification and telecom types stored
        // here.
        initData()
        initView()
        initEvent()
        observe()
    }

    override fun onStart() {
        super.onStart()
        // Runs here rather than in onViewCreated so that it acts on the dialog this fragment has
        // created.
        setDragClosedEnabled()
    }

    private fun initData() {
        // With no arguments, all three view model fields keep their previous values; a value of
        // the wrong type becomes null through the safe casts.
        arguments?.let {
            termsViewModel.certificationType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and later use the typed overload; older versions use the untyped call
                    // with a safe cast.
                    it.getSerializable(CERTIFICATION_TYPE_KEY, RegisterVerifyCertificationType::class.java)
                } else {
                    it.getSerializable(CERTIFICATION_TYPE_KEY) as? RegisterVerifyCertificationType
                }

            termsViewModel.telecomType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(TELECOM_TYPE_KEY, TelecomType::class.java)
                } else {
                    it.getSerializable(TELECOM_TYPE_KEY) as? TelecomType
                }

            termsViewModel.isCancelable =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // javaObjectType gives the boxed Boolean class, because Boolean::class.java is
                    // the primitive boolean class.
                    it.getSerializable(IS_CANCELABLE, Boolean::class.javaObjectType)
                } else {
                    it.getSerializable(IS_CANCELABLE) as? Boolean
                }
        }
    }

    private fun initView() = with(binding) {
        // Only GIFT replaces the title; other types keep the layout's text.
        if (termsViewModel.certificationType == RegisterVerifyCertificationType.GIFT) {
            tvTitle.text = "휴대폰 본인확인 서비스"
        }

        val terms = mutableListOf<TermsPhoneDetail>()
        terms.add(
            TermsPhoneDetail(
                name = "개인정보 이용",
                url = "https://safe.ok-name.co.kr/eterms/agreement001.jsp"
            )
        )

        terms.add(
            TermsPhoneDetail(
                name = "고유식별정보 처리",
                url = "https://safe.ok-name.co.kr/eterms/agreement003.jsp"
            )
        )

        terms.add(
            TermsPhoneDetail(
                name = "서비스 이용약관",
                url = "https://safe.ok-name.co.kr/eterms/agreement002.jsp"
            )
        )

        terms.add(
            TermsPhoneDetail(
                name = "통신사 이용약관",
                url = "https://safe.ok-name.co.kr/eterms/agreement004.jsp"
            )
        )

        // 알뜰폰 제3자 동의
        if (termsViewModel.telecomType == TelecomType.KT_LIGHT || termsViewModel.telecomType == TelecomType.LG_LIGHT){ // 가입경로가 KTM(KT 알뜰폰), LGU(LG U + 알뜰폰) 둘 중 하나일 때 적용
            terms.add(TermsPhoneDetail(
                name = "개인정보 제3자 동의",
                url = "https://safe.ok-name.co.kr/eterms/agreement005.jsp"
            ))
        }

        // The Gson round trip deep-copies the rows, so flipping selected changes new objects, not
        // those in currentList. For example, with required rows A (checked) and B (unchecked),
        // tapping B makes every required row selected, which enables OK. The all-agree check is
        // set only when every row is selected.
        adapter = TermsAdapter(terms, itemClick = {
            val list : List<Agreement> = Gson().fromJson(Gson().toJson(adapter?.currentList), object : TypeToken<List<Agreement>>() {}.type)

            val selectedIndex = list.indexOfFirst { term -> it.identifier == term.identifier }
            list[selectedIndex].apply {
                selected = !list[selectedIndex].selected
            }
            adapter?.submitList(list)
            isEnableButton(list)

            setColorImage(list.all { it.selected })
        }) {
            val intent = Intent(requireContext(), TermActivity::class.java)
            intent.putExtra("agreement", it as Serializable)
            intent.putExtra("type", TermActivity.Type.SINGLE as Serializable)
            startActivity(intent)
        }
        rvTerms.adapter = adapter

        // MEMBER shows only the phone agreement data, while every other type shows the full
        // agreement list.
        if (termsViewModel.certificationType == RegisterVerifyCertificationType.MEMBER) {
            adapter?.submitList(agreementViewModel.onlyPhoneAgreementTermData)
        } else {
            adapter?.submitList(agreementViewModel.agreementTermData)
        }

        // A null flag counts as false, so an outside touch then does not close the dialog.
        dialog?.setCanceledOnTouchOutside(termsViewModel.isCancelable == true)
    }

    private fun initEvent() {
        binding.clAllAgree.setOnSingleClickListener {
            // Flips the all-agree row from its current state, and the loop below copies that new
            // state into every row.
            setColorImage(!binding.clAllAgree.isSelected)

            val list: List<Agreement> = Gson().fromJson(Gson().toJson(adapter?.currentList), object : TypeToken<List<Agreement>>() {}.type)
            // map is used only for its side effect, and its result is discarded.
            list.map {
                it.selected = binding.clAllAgree.isSelected
            }

            isEnableButton(list)
            adapter?.submitList(list)
        }

        binding.btnOk.setOnSingleClickListener {
            // Works on a copy, so removeAt does not change the list the adapter holds.
            val list = adapter?.currentList?.toMutableList()
            if (list.isNullOrEmpty()) {
                return@setOnSingleClickListener
            }

            // Only the first "phoneTerms" entry is dropped: [phoneTerms, A, B] becomes [A, B], and
            // a list without one is passed unchanged.
            val phoneTermsIndex = list.indexOfFirst { item ->
                item.terms_identifier == "phoneTerms"
            }
            if (phoneTermsIndex != -1) {
                list.removeAt(phoneTermsIndex)
            }
            termsListener?.termsAgreeClick(agreements = list)
        }
    }

    private fun observe() {
        // Each message is shown as a toast and then closes the sheet.
        termsViewModel.toastMsg.observe(viewLifecycleOwner) {
            requireActivity().showToast(it)
            dismiss()
        }
    }

    /**
     * A single flag drives both the check icon and the all-agree row, and initEvent reads
     * clAllAgree.isSelected back as the current state.
     */
    private fun setColorImage(isSelected: Boolean) = with(binding) {
        ivCheck.isSelected = isSelected
        clAllAgree.isSelected = isSelected
    }


    // 필수 동의 여부 판단
    private fun isEnableButton(termsList: List<Agreement>) {
        // When the list is empty or has no required terms, nothing is unchecked, so OK stays
        // enabled.
        val requiredTerms = termsList.filter { it.is_required }
        val uncheckedRequiredTerms = requiredTerms.filter { !it.selected }

        binding.btnOk.isEnabled = uncheckedRequiredTerms.isEmpty()
    }

    private fun setDragClosedEnabled() {
        // If the cast fails or the sheet view is not found, the draggable setting is left
        // unchanged.
        val dialog = dialog as? BottomSheetDialog
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)

        bottomSheet?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // Dragging to close is allowed only when the flag is exactly true.
            bottomSheetBehavior.isDraggable = termsViewModel.isCancelable == true
        }
    }

    override fun onDestroyView() {
        // Releases the adapter before the view is torn down.
        adapter = null
        super.onDestroyView()
    }

    /**
     * The host must call this for an OK tap to deliver the agreements.
     */
    fun setTermsListener(termsListener: TermsListener) {
        this.termsListener = termsListener
    }
}
