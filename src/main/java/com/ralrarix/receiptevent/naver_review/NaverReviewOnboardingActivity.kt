/*
 * Shows a guide screen before a receipt review. Its view model holds the store and order values
 * from the launching intent. onCreate wires the binding and toolbar. It then hides the banner,
 * store card and confirm button when only the event guide is wanted, and styles key phrases in the
 * guide and caution texts. The confirm button passes the view model's values to
 * NaverReviewActivity and closes this screen.
 */
package com.ralrarix.receiptevent.naver_review

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.ralrarix.core_ui.base.ToolbarMode
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.model.common.Notice
import com.ralrarix.feature.receiptevent.R
import com.ralrarix.feature.receiptevent.databinding.ActivityNaverReviewOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NaverReviewOnboardingActivity :
    Hilt_NaverReviewOnboardingActivity<ActivityNaverReviewOnboardingBinding>(R.layout.activity_naver_review_onboarding) {

    /**
     * Hilt's viewModels delegate seeds this view model's SavedStateHandle from the activity's
     * intent extras, which is how it reads the companion keys.
     */
    private val naverReviewOnboardingViewModel by viewModels<NaverReviewOnboardingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            // With a lifecycle owner set, layout expressions can observe LiveData or StateFlow
            // values from the view model and update as they change.
            lifecycleOwner = this@NaverReviewOnboardingActivity
            viewModel = naverReviewOnboardingViewModel
        }

        val toolbarLayout = binding.toolbarLayout
        // The cancel action goes through the back dispatcher, so any registered back callbacks
        // still run.
        toolbarLayout.initAsBaseToolbar(ToolbarMode.Cancel) { onBackPressedDispatcher.onBackPressed() }

        initView()
    }

    override fun getIntentDataFromBase() {
        super.getIntentDataFromBase()

        val referral = intent.getStringExtra(KEY_REFERRAL)
        // The event is sent only for a present, non-blank referral. A null extra gives null ==
        // false, which is false. A value of "  " gives true == false. Neither is sent.
        if(referral?.isBlank() == false) {
            naverReviewOnboardingViewModel.sendEventGAParamFromBase("view_naver_review_onboarding", referral)
        }
    }

    private fun initView() {
        initVisibilityByGuideType()

        highlightText()
    }

    private fun initVisibilityByGuideType() {
        // Defaults to false, so a caller that omits the extra gets the full guide, including the
        // confirm button.
        val showOnlyEventGuide = intent.getBooleanExtra(KEY_SHOW_ONLY_EVENT_GUIDE, false)

        if (showOnlyEventGuide) {
            binding.apply {
                imgReviewGuideBanner.visibility = View.GONE
                cardViewReviewGuideStoreName.visibility = View.GONE
                btnReviewGuideConfirm.visibility = View.GONE
            }
        }
    }

    private fun highlightText() {
        binding.apply {
            // The guide steps get a bolder text appearance on their key phrase. The caution lines
            // below get a color highlight instead.
            txtReviewGuideContent1.setMultipleStyledText(
                fullText = "네이버 로그인 후 인증 방법을 선택해 리뷰를 써보세요!",
                textsToStyle = arrayOf("네이버 로그인"),
                textAppearance = R.style.Nanum_extraB_16dp,
            )

            txtReviewGuideContent2.setMultipleStyledText(
                fullText = "필수 문구를 복사해 리뷰 작성 시 붙여넣기 해주세요",
                textsToStyle = arrayOf("필수 문구를 복사"),
                textAppearance = R.style.Nanum_extraB_16dp,
            )

            txtReviewGuideContent3.setMultipleStyledText(
                fullText = "필수 문구가 보이도록 리뷰 작성 완료 화면을 캡처해 주세요",
                textsToStyle = arrayOf("리뷰 작성 완료 화면"),
                textAppearance = R.style.Nanum_extraB_16dp,
            )

            txtReviewGuideCaution1.setMultipleHighlightedText(
                fullText = "영수증 인증/리뷰 이용 제한 등 관련된 모든 사항은 [네이버 MY플레이스]의 이용 정책에 따릅니다.",
                textsToHighlight = arrayOf("[네이버 MY플레이스]의 이용 정책"),
                color = R.color.grey800
            )

            txtReviewGuideCaution3.setMultipleHighlightedText(
                fullText = "지속적인 악용, 비정상적인 이벤트 참여가 확인되는 경우 이벤트 참여가 영구적으로 제한될 수 있습니다.",
                textsToHighlight = arrayOf("영구적으로 제한"),
                color = R.color.grey800
            )

            txtReviewGuideCaution4.setMultipleHighlightedText(
                fullText = "추가로 궁금한 점이나 이벤트 참여 중 겪은 불편사항은 홈 하단 ‘아임패써’ → ‘자주 묻는 질문’ → ‘문의하기’에 남겨주시면 패써지원팀에서 확인 후 도와드리겠습니다.",
                textsToHighlight = arrayOf("‘아임패써’ → ‘자주 묻는 질문’ → ‘문의하기’"),
                color = R.color.grey800
            )
        }
    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.apply {
            // Opens the web view with a fixed notice and a flag that marks the naver review guide
            // as the source.
            imgReviewGuideBanner.setOnSingleClickListener {
                startActivity(
                    activityNavigator.navigateToWebViewActivity().apply {
                        putExtra("notice", Notice("acd1e69d-bc8a-41dc-aa01-8634314e0484"))
                        putExtra("is_from_naver_review_guide", true)
                    }
                )
            }

            // The store name is read from the StateFlow's current value at click time. The other
            // values were fixed when the view model was built.
            btnReviewGuideConfirm.setOnClickListener {
                startActivity(
                    Intent(this@NaverReviewOnboardingActivity, NaverReviewActivity::class.java).apply {
                        putExtra(KEY_STORE_NAME, naverReviewOnboardingViewModel.advanceStoreName.value)
                        putExtra(KEY_STORE_IDENTIFIER, naverReviewOnboardingViewModel.advanceStoreId)
                        putExtra(KEY_ORDER_IDENTIFIER, naverReviewOnboardingViewModel.orderIdentifier)
                        putExtra(KEY_REVIEW_TICKET_IDENTIFIER, naverReviewOnboardingViewModel.reviewTicketIdentifier)
                        // This replaces any referral that this screen received with one that names
                        // the onboarding as the source.
                        putExtra(KEY_REFERRAL, "receipt_review_onboarding")
                        putExtra(KEY_STORE_REWARD_STATE, naverReviewOnboardingViewModel.storeRewardState)
                    }
                )
                openActivitySlideAnimation()
                // Finishing removes onboarding from the back stack, so pressing back on the review
                // screen does not return here.
                finish()
            }
        }
    }

    /**
     * The view model imports these keys and reads the same names from its saved state, so both
     * sides always agree.
     */
    companion object {
        const val KEY_STORE_NAME = "store_name"
        const val KEY_STORE_IDENTIFIER = "store_identifier"
        const val KEY_ORDER_IDENTIFIER = "order_identifier"
        const val KEY_SHOW_ONLY_EVENT_GUIDE = "show_only_event_guide"
        const val KEY_REVIEW_TICKET_IDENTIFIER = "review_ticket_identifier"
        const val KEY_REFERRAL = "referral"
        const val KEY_STORE_REWARD_STATE = "store_reward_state"
    }
}
