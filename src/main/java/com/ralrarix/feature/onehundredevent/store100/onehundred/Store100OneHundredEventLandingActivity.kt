/*
 * Shows the event landing screen and, when the benefit button is used, makes sure the user has
 * marketing consent before opening the event store list. checkMarketingAgree shows a loading
 * dialog, logs a GA event and asks the view model to agree. The view model answers through
 * LiveData. A true marketingApiSuccess opens the store list through the result launcher, and error
 * or toast messages close the dialog. The close button, the back gesture and a RESULT_OK return
 * from the store list all finish this screen with RESULT_OK.
 */
package com.ralrarix.feature.onehundredevent.store100.onehundred

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.onehundredevent.R
import com.ralrarix.feature.onehundredevent.databinding.ActivityStore100OneHundredEventLandingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 100원 이벤트 랜딩 화면
 */
@AndroidEntryPoint
internal class Store100OneHundredEventLandingActivity:
    Hilt_Store100OneHundredEventLandingActivity<ActivityStore100OneHundredEventLandingBinding>(R.layout.activity_store100_one_hundred_event_landing) {

    private val viewModel: Store100OneHundredEventLandingViewModel by viewModels()
    /**
     * Registered as a property initializer so it exists before the activity is started, which the
     * Activity Result API requires. Only RESULT_OK is passed on; any other result leaves this
     * screen open.
     */
    private val resultAllEventStoresActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // 100원 이벤트 스토어 화면에서 돌아왔을 때
        if (it.resultCode == Activity.RESULT_OK){
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Giving the binding this activity lets the layout reach public methods such as
        // checkMarketingAgree.
        binding.activity = this
        binding.viewModel = viewModel
        setMainTitleSpannable()
    }

    /**
     * 뷰 클릭 이벤트 설정
     */
    override fun setClickEvent() {
        super.setClickEvent()
        binding.btnClose.setOnSingleClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        // Registered without a lifecycle owner, this callback takes over back handling, so back
        // behaves like the close button and reports RESULT_OK.
        onBackPressedDispatcher.addCallback {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * 옵저버 설정
     */
    override fun setObserve() {
        super.setObserve()
        viewModel.apply {
            // The initial false is also delivered and dismisses a dialog that may not be showing.
            // Only true opens the store list, and is then consumed.
            marketingApiSuccess.observe(this@Store100OneHundredEventLandingActivity){
                dismissCancelableLoadingDialog()
                if(it == true) {
                    open100EventStores()
                    // Resetting to false is observed again, and that delivery only dismisses the
                    // dialog.
                    consumeMarketingApiSuccess()
                }
            }

            // 에러 메세지
            errorMsg.observe(this@Store100OneHundredEventLandingActivity) {
                dismissCancelableLoadingDialog()
                it?.let { msg ->
                    showToastMsg(msg)
                }
            }

            toastMsg.observe(this@Store100OneHundredEventLandingActivity){
                dismissCancelableLoadingDialog()
                it?.let { msg ->
                    showToastMsg(msg)
                }
            }

            // The observer receives the false that init sets and sends the view event with it.
            // After a successful agreement it receives true and sends the event again.
            isMarketingAgree.observe(this@Store100OneHundredEventLandingActivity) {
                it?.let { status ->
                    val bundle = Bundle().apply {
                        putString("type", if(status) "without_marketing_agreement" else "with_marketing_agreement")
                    }
                    viewModel.sendEventGAFromBase(
                        this@Store100OneHundredEventLandingActivity,
                        "view_100won_whole_popup",
                        bundle
                    )
                }
            }
        }
    }

    private fun setMainTitleSpannable(){
        // Both spans cover indices 18 up to but not including 31, which is 13 characters. The
        // title text must be at least 31 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        val str = SpannableString(binding.txtMainTitle.text)
        // 오렌지색
        str.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange500)),
            18, 31,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 폰트 적용
        str.setSpan(
            TextAppearanceSpan(this, R.style.Nanum_extraB_30dp),
            18, 31,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.txtMainTitle.text = str
    }

    /**
     * 100원 이벤트 스토어 목록 화면 열기
     */
    private fun open100EventStores(){
        resultAllEventStoresActivityLauncher.launch(activityNavigator.getStore100OneHundredWonEventStoresActivityIntent().apply {
            // marketingAgree is read when the store list is launched. After a fresh agreement,
            // marketingApiSuccess is posted before isMarketingAgree, so at this point the value is
            // still false.
            putExtra("referral", if(viewModel.marketingAgree) "ref_100won_whole_popup" else "ref_100won_whole_popup_with_marketing")
        })
    }

    /**
     * 마케팅 수신 동의 조건 체크
     */
    fun checkMarketingAgree() {
        // One of the three observers closes this dialog: success, error or toast.
        showCancelableLoadingDialog()

        val bundle = Bundle().apply {
            putString("type", if(viewModel.marketingAgree) "without_marketing_agreement" else "with_marketing_agreement")
        }

        viewModel.sendEventGAFromBase(
            this@Store100OneHundredEventLandingActivity,
            "touch_100won_whole_popup_benefit_btn",
            bundle
        )

        // If consent already exists, success is signalled at once. Otherwise a network request
        // runs, and its result comes back later through the observers.
        viewModel.agreeMarketing()
    }
}
