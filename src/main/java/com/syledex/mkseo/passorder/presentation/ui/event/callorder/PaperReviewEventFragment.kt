/*
 * Shows a participation history list for a selected month, with month stepping, pull-to-refresh,
 * an explanation bottom sheet and an inquiry guide with highlighted text. The view model is shared
 * through the activity. Prev and next taps change its month, and its selectedYearMonthChangeEvent
 * flow is debounced here before the list is reloaded. Its reviewItems flow fills the adapter, and
 * its uiEvent flow turns failures into toasts. On the first pre-draw after layout, the
 * participation content is stretched to fill the space below it.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseFragment
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.FragmentPaperReviewEventBinding
import com.syledex.mkseo.passorder.presentation.adapter.review.PaperReviewEventHistoryAdapter
import com.syledex.mkseo.passorder.presentation.custom.bottomsheet.CallEventExplainBottomSheet
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.math.abs

class PaperReviewEventFragment : BaseFragment<FragmentPaperReviewEventBinding>(R.layout.fragment_paper_review_event) {

    /**
     * activityViewModels scopes this to the activity, so the selected month and items outlive this
     * fragment's view, and any fragment of the same activity asking for this type gets the same
     * instance.
     */
    private val paperReviewEventViewModel: PaperReviewEventViewModel by activityViewModels()

    /**
     * Built once per fragment instance and reused on every tap, so repeated taps show the same
     * sheet object.
     */
    private val callEventToolTipBottomSheet by lazy { CallEventExplainBottomSheet() }
    private val paperReviewHistoryAdapter by lazy { PaperReviewEventHistoryAdapter() }

    override fun onCreateViewFromBase() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = paperReviewEventViewModel
        initView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pre-draw listener runs after layout, when real heights are known. Example: a root of
        // 2000 px, a guide of 300 px and content y of 400 px give a minimum height of 1300 px. The
        // abs turns a negative result positive.
        binding.root.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener{
            override fun onPreDraw(): Boolean {
                // 기존 높이 값 계산
                val height = abs(
                    binding.root.height - binding.layoutCallOrderInquiryGuide.root.height - binding.layoutPaperReviewEventParticipationContent.y
                ).toInt()

                // 계산하고 나서 늘려주기
                binding.layoutPaperReviewEventParticipationContent.minimumHeight = height
                // Removed after the first pass, so the minimum height is set once rather than on
                // every frame. Returning true lets that frame draw.
                binding.root.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
    }

    private fun initView() {
        initRcv()
        initSwipeRefreshLayout()
        initInquiryText()
    }

    override fun setObserve() {
        super.setObserve()
        // With debounce(300), several prev/next taps within 300 ms trigger only one
        // getPaperReviewList call, after the last change. flowWithLifecycle pauses collection
        // while the view is below STARTED.
        paperReviewEventViewModel.selectedYearMonthChangeEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .debounce(300)
            .onEach {
                paperReviewEventViewModel.getPaperReviewList()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        paperReviewEventViewModel.uiEvent
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                handleState(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        paperReviewEventViewModel.reviewItems
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // toMutableList hands the adapter a new list copy, so later changes to either list
                // do not affect the other.
                paperReviewHistoryAdapter.receiptReviewItems.set(it.toMutableList())
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun setClickEvent() {
        super.setClickEvent()
        with(binding) {
            with(imgPaperReviewEventGuide) {
                setOnSingleClickListener {
                    callEventToolTipBottomSheet.show(
                        childFragmentManager,
                        callEventToolTipBottomSheet.tag,
                        CallEventExplainBottomSheet.State.POINT_EXPLAIN
                    )
                }
            }

            // A plain click listener lets quick repeated taps each move a month. Only the reload
            // is coalesced, by the debounce in setObserve.
            imgPaperReviewEventPrev.setOnClickListener {
                paperReviewEventViewModel.selectPreviousMonth()
            }
            imgPaperReviewEventNext.setOnClickListener {
                paperReviewEventViewModel.selectNextMonth()
            }
        }
    }

    private fun initRcv() {
        with(binding) {
            rcvPaperReviewEventHistory.adapter = paperReviewHistoryAdapter
        }
    }

    private fun initSwipeRefreshLayout() {
        binding.srlPaperReviewEvent.setOnRefreshListener {
            // The spinner is cleared only after refresh() returns. Because this runs in the view
            // lifecycle scope, it is cancelled if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                paperReviewEventViewModel.refresh()
                binding.srlPaperReviewEvent.isRefreshing = false
            }
        }
    }

    private fun handleState(uiState: PaperReviewEventUiEvent) {
        when (uiState) {
            is PaperReviewEventUiEvent.Failure -> {
                // A null code adds nothing to the message, while a code of 500 appends "(500)".
                val errorCode = if (uiState.code == null) {
                    ""
                } else {
                    "(${uiState.code})"
                }
                when (uiState) {
                    is PaperReviewEventUiEvent.Failure.GetPaperReviewList -> {
                        baseActivity?.showBlackToast("영수증 인증 이벤트 참여 내역 조회에 실패했습니다." + errorCode)
                    }

                    is PaperReviewEventUiEvent.Failure.GetParticipationAnalysis -> {
                        baseActivity?.showBlackToast("영수증 인증 이벤트 참여 내역 분석에 실패했습니다." + errorCode)
                    }
                }
            }
        }
    }

    private fun initInquiryText() {
        // Without a context, two empty strings keep indexes 0 and 1 valid. The resource array must
        // also hold at least two entries.
        val inquiryTexts = context?.resources?.getStringArray(R.array.call_order_inquiry) ?: arrayOf(
            "", ""
        )

        val descriptionText = inquiryTexts[0]
        // The second entry is the part of the first entry that is highlighted in grey800.
        val boldDescriptionList = arrayOf(inquiryTexts[1])

        with(binding.layoutCallOrderInquiryGuide.txtCallOrderInquiryFirstLine) {
            this.setMultipleHighlightedText(
                fullText = descriptionText,
                textsToHighlight = boldDescriptionList,
                color = R.color.grey800
            )
        }
    }
}
