/*
 * Bottom sheet that shows two store names, crawlingStoreName in the writing-store text and
 * storeName in the participation-store text, under a partly highlighted notice, and reports which
 * button the user taps through a listener. Callers build it with newInstance, which puts both
 * names in the arguments bundle, and onCreateView copies them into fields that
 * setStoreNameTextView later shows. The listener is set afterwards through
 * setStoreNameValidationClickListener or the property itself.
 */
package com.ralrarix.receiptevent.naver_review.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.receiptevent.R
import com.ralrarix.feature.receiptevent.databinding.BottomSheetNaverReviewStoreNameValidationBinding

class NaverReviewStoreNameValidationBottomSheet :
    BaseBottomSheet<BottomSheetNaverReviewStoreNameValidationBinding>(
        {
            inflater, parent ->
            BottomSheetNaverReviewStoreNameValidationBinding.inflate(inflater, parent, false)
        }
    ) {

    internal var storeNameValidationClickListener: StoreNameValidationClickListener? = null
    // Both names default to empty, so the text views stay blank when arguments are missing or lack
    // a key.
    private var crawlingStoreName = ""
    private var storeName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The names are copied out before delegating to the base class, so later view setup reads
        // filled fields; each key falls back to an empty string.
        arguments?.let {
            crawlingStoreName = it.getString("crawlingStoreName", "")
            storeName = it.getString("storeName", "")
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setBottomSheetView() {
        super.setBottomSheetView()

        highlightDescription()
        setStoreNameTextView()

        // Both buttons notify the listener first and then dismiss; with no listener set, a tap
        // only closes the sheet.
        binding.btnChangeStore.setOnSingleClickListener {
            storeNameValidationClickListener?.onClickChangeStore()
            dismiss()
        }

        binding.btnKeepGoing.setOnSingleClickListener {
            storeNameValidationClickListener?.onClickKeepGoing()
            dismiss()
        }
    }

    private fun highlightDescription() {
        with(binding) {
            // Only the single sentence in textsToHighlight, which also appears inside fullText, is
            // passed to be drawn in orange500.
            txtDescription.setMultipleHighlightedText(
                fullText = "현재 리뷰를 작성하고 계신 매장과 이벤트 참여 대상 매장이 달라요. 매장명이 다른 경우, 이벤트 혜택은 패스오더에서 검토 후 제공될 예정이에요. 계속 참여하시겠어요?",
                textsToHighlight = arrayOf("매장명이 다른 경우, 이벤트 혜택은 패스오더에서 검토 후 제공될 예정"),
                color = R.color.orange500
            )
        }
    }

    private fun setStoreNameTextView() {
        binding.txtParticipationStoreName.text = storeName
        binding.txtWritingStoreName.text = crawlingStoreName
    }

    fun setStoreNameValidationClickListener(listener: StoreNameValidationClickListener) {
        storeNameValidationClickListener = listener
    }

    companion object {
        /**
         * The bundle keys must match the ones read in onCreateView, or the sheet shows empty
         * names.
         */
        fun newInstance(crawlingStoreName: String, storeName: String) =
            NaverReviewStoreNameValidationBottomSheet()
                .apply {
                    arguments = bundleOf("crawlingStoreName" to crawlingStoreName, "storeName" to storeName)
                }
    }

    interface StoreNameValidationClickListener {
        fun onClickChangeStore()

        fun onClickKeepGoing()
    }
}
