/*
 * Shown after a prepayment cancellation, this screen gathers optional reasons from four checkboxes
 * and a free-text field and submits them through CancelCompleteViewModel. onCreate binds the view
 * model and toolbar, setObserve closes the screen once posting succeeds or an error message
 * arrives, and setClickEvent wires the submit button and the keyboard and scroll touch handling.
 * The checkboxes are disabled while the soft keyboard is visible. Closing goes through
 * finishAndClearTask so the slide-down animation is used.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.cancel

import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityPrepaymentCancelCompleteBinding
import com.syledex.mkseo.passorder.domain.util.setOnSingleClickListener
import com.syledex.mkseo.passorder.domain.util.showToast
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import dagger.hilt.android.AndroidEntryPoint
import gun0912.tedkeyboardobserver.TedKeyboardObserver
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PrepaymentCancelCompleteActivity : Hilt_PrepaymentCancelCompleteActivity<ActivityPrepaymentCancelCompleteBinding>(R.layout.activity_prepayment_cancel_complete) {
    private val completeViewModel by viewModels<CancelCompleteViewModel>()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
            // update the views.
            lifecycleOwner = this@PrepaymentCancelCompleteActivity
            viewModel = completeViewModel
            toolbarLayout.apply {
                initBaseToolbar(this, R.drawable.ic_close_line_black_24) {
                    finishAndClearTask()
                }
            }
        }

        completeViewModel.updateUserInfo()
    }

    override fun setObserve() {
        super.setObserve()

        // When the keyboard hides, the etc field loses focus and the checkboxes are enabled again;
        // while it is shown they stay disabled.
        TedKeyboardObserver(this).listen { isShow ->
            if(!isShow){
                binding.edtEtcContents.clearFocus()
            }
            changeEnableCheckBox(!isShow)
        }

        completeViewModel.apply {
            // Only a true value closes the screen. For false or null the loading dialog is
            // dismissed and the screen stays open, so the user can submit again.
            successPostOpinion.observe(this@PrepaymentCancelCompleteActivity){
                dismissCancelableLoadingDialog()
                if(it == true) {
                    showThanksToPostOpinion(this@PrepaymentCancelCompleteActivity)
                    finishAndClearTask()
                }
            }

            // A null message only dismisses the dialog. A non-null one is shown as a toast and
            // then the screen closes.
            errorMsg.observe(this@PrepaymentCancelCompleteActivity){
                dismissCancelableLoadingDialog()
                if(it!=null) {
                    this@PrepaymentCancelCompleteActivity.showToast(it)
                    finishAndClearTask()
                }
            }
        }

    }

    override fun setClickEvent() {
        super.setClickEvent()

        binding.btnFinish.setOnClickListener {
            sendQuestions()
        }

        binding.layoutContents.setOnSingleClickListener {
            currentFocus?.run {
                PassOrderApplication.mImm.hideSoftInputFromWindow(windowToken, 0)
            }
        }

        //멀티라인 EditText inside ScrollView
        //스크롤뷰 안에 멀티라인 텍스트 사용 시 스크롤뷰 스크롤 안되는 문제 해결
        binding.edtEtcContents.setOnTouchListener { v, event ->
            // Let the ScrollView know we're interested
            v.parent.requestDisallowInterceptTouchEvent(true)

            // Masking removes the pointer-index bits, so the comparison sees the bare action code.
            when (event.action and MotionEvent.ACTION_MASK) {
                // Release the lock
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }

            // Returning false leaves the event unconsumed, so the EditText still handles cursor
            // placement and its own scrolling.
            false
        }


        //스크롤뷰 터치하면 키보드 내려가게
        binding.scrollContainer.setOnTouchListener { v, event ->
            if(event.action ==MotionEvent.ACTION_MOVE) {
                // This only reacts to ACTION_MOVE, so a plain tap on the scroll area does not hide
                // the keyboard; dragging does.
                PassOrderApplication.mImm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            false
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed finishes the activity as well, but the transition set in
        // finishAndClearTask has already been applied.
        finishAndClearTask()
        super.onBackPressed()
    }

    /**
     * The argument is true when the keyboard is hidden, so the four checkboxes are enabled only
     * then.
     */
    private fun changeEnableCheckBox(isKeyboardHide:Boolean) {
        binding.apply {
            checkboxDifficultUsage.isEnabled  = isKeyboardHide
            checkboxExpensive.isEnabled = isKeyboardHide
            checkboxNoNeed.isEnabled = isKeyboardHide
            checkboxSmallBenefit.isEnabled = isKeyboardHide
        }
    }
    private fun finishAndClearTask() {
        finish()
        // This must run right after finish() to replace the default exit transition with a
        // slide-out to the bottom.
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out_bottom)
    }
    private fun sendQuestions() {
        lifecycleScope.launch {
            // Labels are added in a fixed order. For example, with only the expensive and no-need
            // boxes checked, the list holds those two labels in that order.
            val list = mutableListOf<String>()
            if(binding.checkboxDifficultUsage.isChecked) list.add(binding.checkboxDifficultUsage.text.toString())
            if(binding.checkboxExpensive.isChecked) list.add(binding.checkboxExpensive.text.toString())
            if(binding.checkboxNoNeed.isChecked) list.add(binding.checkboxNoNeed.text.toString())
            if(binding.checkboxSmallBenefit.isChecked) list.add(binding.checkboxSmallBenefit.text.toString())
            // With no box checked and a blank etc text, the screen closes without any request.
            // With etc text only, an empty list is still sent.
            if(list.isEmpty()) {
                //기타 텍스트 입력이 빈칸이면 그냥 종료
                if(completeViewModel.edtCloseReasonText.value.isNullOrBlank()){
                    finishAndClearTask()
                }else{
                    //기타 내용이 있으면 전송 api 만 호출
                    showCancelableLoadingDialog()
                    completeViewModel.sendPassMoneyReleaseReason(list)
                }
            }else{
                //선택 있으면 선택 + 기타 내용 전송
                showCancelableLoadingDialog()
                // The loading dialog shown above is dismissed by whichever of the
                // successPostOpinion or errorMsg observers fires first.
                completeViewModel.sendPassMoneyReleaseReason(list)
            }
        }
    }

}
