/*
 * Shows the user's captured review image alongside highlighted guide text, and lets them post it
 * for a reward or go back to capture again. Every screen update comes from flows on the
 * activity-scoped NaverReviewViewModel, and each flow is collected only while the lifecycle is at
 * least STARTED. Posting runs in order: the click shows a loading dialog and calls
 * postNaverReviewEvent, then reviewPostingEventResult closes the loading dialog and shows either a
 * success dialog or an error message. After success, the screen leaves for the stores screen or
 * the call-order screen, and both exits go through the overridden finish.
 */
package com.ralrarix.receiptevent.naver_review

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.bindingadapter.setGlideImageUri
import com.ralrarix.core_ui.listener.BaseDialogClickListener
import com.ralrarix.core_ui.util.ext.setMultipleHighlightedText
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import com.ralrarix.domain.model.review.PostReceiptReviewResult
import com.ralrarix.domain.util.ApiResult
import com.ralrarix.feature.receiptevent.R
import com.ralrarix.feature.receiptevent.databinding.ActivityNaverReceiptReviewCheckBinding
import com.ralrarix.receiptevent.dialog.SuccessNaverReviewDialog
import com.ralrarix.receiptevent.store.ReceiptEventStoresActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NaverReceiptReviewCheckActivity : Hilt_NaverReceiptReviewCheckActivity<ActivityNaverReceiptReviewCheckBinding>(R.layout.activity_naver_receipt_review_check) {
  /**
   * viewModels() ties this instance to the activity, so the layout binding, the observers and the
   * click handlers all share the same state.
   */
  private val naverReviewViewModel: NaverReviewViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.apply {
      // Setting a lifecycle owner lets the layout's bound expressions observe naverReviewViewModel
      // under this activity's lifecycle.
      lifecycleOwner = this@NaverReceiptReviewCheckActivity
      naverReviewViewModel = this@NaverReceiptReviewCheckActivity.naverReviewViewModel
    }

    initBaseToolbar(
      view = binding.layoutToolbar,
      drawableRes = R.drawable.ic_chevron_left_outlined_large,
      clickHome = { finish() },
    )
    displayTextSpannable()
    naverReviewViewModel.sendEventGAParamFromBase(title = "view_write_naver_review_confirm")
  }

  override fun setObserve() {
    super.setObserve()
    // flowWithLifecycle stops collecting when the activity drops below STARTED and starts again
    // when it returns to STARTED.
    naverReviewViewModel.naverReviewUIEvent
      .flowWithLifecycle(lifecycle)
      .onEach { event ->
        when (event) {
          is NaverReviewUIEvent.OpenCallOrderEventActivity -> {
            openCallOrderActivity(
              reward = event.reward,
              isShowCoffeeGiftEventPopup = event.isShowCoffeeGiftEventPopup,
            )
          }
        }
      }.launchIn(lifecycleScope)

    // The current value of this flow is also read directly when the full-size preview is opened.
    naverReviewViewModel.capturedImage
      .flowWithLifecycle(lifecycle)
      .onEach { imageUri ->
        binding.imgCapture.setGlideImageUri(imageUri = imageUri)
      }.launchIn(lifecycleScope)

    naverReviewViewModel.reviewPostingEventResult
      .flowWithLifecycle(lifecycle)
      .onEach { result ->
        dismissLoadingDialog()
        // These three checks are separate ifs, so a result of any other ApiResult type only closes
        // the loading dialog.
        if (result is ApiResult.Success) {
          val data = result.value
          naverReviewViewModel.sendEventGAParamFromBase(
            "complete_write_receipt_review",
            "naver_place",
            "크롤링X",
          )
          showReviewSuccessRewardDialog(rewardInfo = data)
        }
        if (result is ApiResult.HttpError) {
          val errorCode = result.code

          // For example, code 471 shows the already-participated toast, while code 500 falls
          // through to else and shows the failure message prefixed with "(500)".
          when (errorCode) {
            403 -> {
              showBlackListDialog()
            }
            471 -> {
              showToastMsg(msg = "이미 영수증 인증에 참여한 매장입니다.")
            }
            472 -> {
              showToastMsg(msg = "해당 매장은 매장의 사정으로 이용이 불가해요.")
            }
            else -> {
              showToastMsg(msg = "($errorCode)영수증 등록에 실패했어요.")
            }
          }
        }
        if (result is ApiResult.Error) {
          showToastMsg(msg = "영수증 등록에 실패했어요. 잠시 후 다시 시도해주세요.")
          // exception is nullable, so a stack trace is printed only when one is present.
          result.exception?.printStackTrace()
        }
      }
      .launchIn(lifecycleScope)
  }

  override fun setClickEvent() {
    super.setClickEvent()
    binding.apply {
      imgNotice.setOnSingleClickListener {
        val intent =
          Intent(
            this@NaverReceiptReviewCheckActivity,
            NaverReviewOnboardingActivity::class.java,
          )
        intent.putExtra("show_only_event_guide", true)
        startActivity(intent)
      }
      btnCaptureOneMore.setOnSingleClickListener {
        this@NaverReceiptReviewCheckActivity.naverReviewViewModel.sendEventGAParamFromBase("touch_write_naver_review_recapture_btn")
        // Leaving this screen is all the recapture button does, and the overridden finish adds the
        // slide animation.
        finish()
      }
      btnPostReview.setOnSingleClickListener {
        lifecycleScope.launch {
          showLoadingDialog()
          // When copiedContents is null, nothing is posted and no result will reach
          // reviewPostingEventResult, so the loading dialog has to be dismissed here.
          if (this@NaverReceiptReviewCheckActivity.naverReviewViewModel.copiedContents == null) {
            dismissLoadingDialog()
            showBlackToast(message = "이벤트 참여에 문제가 발생했어요. 고객지원팀에 문의해 주세요.")
            return@launch
          }
          // The outcome of this call is handled by the reviewPostingEventResult observer, not at
          // this call site.
          this@NaverReceiptReviewCheckActivity.naverReviewViewModel.postNaverReviewEvent(
            imageUri = null,
            contentsContainInReview = false,
          )
        }
      }
      cardCaptureImage.setOnSingleClickListener {
        val intent = Intent(this@NaverReceiptReviewCheckActivity, NaverReviewCaptureCheckActivity::class.java)
        intent.putExtra("image_uri", this@NaverReceiptReviewCheckActivity.naverReviewViewModel.capturedImage.value)
        startActivity(intent)
      }
    }
  }

  private fun displayTextSpannable() {
    // Index 0 and index 1 are read from these arrays, so each one needs at least two entries;
    // copyOfRange(0, 1) yields a one-element array that holds only guideHr[0].
    val spannableText = resources.getStringArray(R.array.string_array_capture_guide_title)
    val guideText = resources.getStringArray(R.array.string_array_capture_guide_contents)
    val guideHr = resources.getStringArray(R.array.string_array_capture_guide_contents_highlight)
    binding.apply {
      txtGuideTitle.setMultipleHighlightedText(
        fullText = spannableText[0],
        textsToHighlight = arrayOf(spannableText[1]),
        color = R.color.orange500,
      )
      txtGuideContents1.setMultipleHighlightedText(
        fullText = guideText[0],
        textsToHighlight = guideHr.copyOfRange(0, 1),
        color = R.color.orange500,
      )
      txtGuideContents2.setMultipleHighlightedText(
        fullText = guideText[1],
        textsToHighlight = guideHr.copyOfRange(1, 2),
        color = R.color.orange500,
      )
    }
  }

  // 코드 어디서든 finish()가 실행되면 애니메이션
  override fun finish() {
    // Because finish is overridden, every exit path gets the slide animation, including the two
    // navigation helpers below.
    super.finish()
    closeActivitySlideAnimation()
  }

  /**
   * Tapping OK opens the stores screen. Tapping cancel only passes the reward to the view model,
   * and this activity opens the call-order screen only if naverReviewUIEvent then emits
   * OpenCallOrderEventActivity.
   */
  private fun showReviewSuccessRewardDialog(rewardInfo: PostReceiptReviewResult) {
    val dialog =
      SuccessNaverReviewDialog(
        context = this@NaverReceiptReviewCheckActivity,
        successPoint = rewardInfo.reward,
        storeNameMatchStatus = naverReviewViewModel.receiptReviewStoreNameCrawlingState,
      )
    dialog.setDialogClickListener(object : BaseDialogClickListener {
      override fun setClickOk(dialog: Dialog) {
        openReceiptEventStoresActivity()
      }

      override fun setClickCancel(dialog: Dialog) {
        naverReviewViewModel.checkIsShowCoffeeGiftEventPopup(reward = rewardInfo.reward)
      }
    })
    dialog.show()
  }

  private fun openReceiptEventStoresActivity() {
    val intent = Intent(this, ReceiptEventStoresActivity::class.java)
    // If ReceiptEventStoresActivity is already in the task, CLEAR_TOP removes every activity above
    // it, and the finish call that follows also closes this screen.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    intent.putExtra("referral", "naver_review_complete_popup")
    startActivity(intent)
    finish()
  }

  private fun openCallOrderActivity(
    reward: Int,
    isShowCoffeeGiftEventPopup: Boolean,
  ) {
    // The intent comes from activityNavigator, and the extras tell the call-order screen that a
    // review was completed, what the reward was, and which popup to show.
    val intent = activityNavigator.navigateToCallOrderEventActivity()
    intent.putExtra("review_write_completed", true)
    intent.putExtra("review_complete_reward", reward)
    intent.putExtra("is_show_coffee_gift_event_popup", isShowCoffeeGiftEventPopup)
    intent.putExtra("coffee_gift_event_popup_type", EnumShareEventPopup.NAVER_REVIEW_SUCCESS)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    startActivity(intent)
    finish()
  }

  private fun showBlackListDialog() {
    showErrorDialog(
      title = "이벤트 참여에 문제가 발생했어요.",
      content = "지속적인 이벤트 비정상 참여로 리뷰 작성 이벤트에 참여하실 수 없습니다.",
    ) {
      // Unlike the other navigations, this lambda opens the main screen with CLEAR_TOP but never
      // calls finish itself.
      val intent = activityNavigator.navigateToMain()
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      intent.putExtra("open_home_tab", true)
      startActivity(intent)
    }
  }
}
