/*
 * Sets up the launch-request screen: it binds the view model to the layout, makes the toolbar
 * close icon act as the back button, and styles one quoted phrase inside a content text. onCreate
 * binds first, then sets up the toolbar, then runs view setup and finally data setup.
 */
package com.syledex.mkseo.passorder.presentation.ui.launchrequest

import android.os.Bundle
import androidx.activity.viewModels
import com.ralrarix.core_ui.base.BaseActivity
import com.ralrarix.core_ui.util.ext.setMultipleStyledText
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityLaunchRequestBinding
import com.syledex.mkseo.passorder.presentation.PassOrderApplication
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LaunchRequestActivity : Hilt_LaunchRequestActivity<ActivityLaunchRequestBinding>(R.layout.activity_launch_request) {

    private val launchRequestViewModel by viewModels<LaunchRequestViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lifecycle owner lets bound layout expressions observe the view model's flows and
        // update on later emissions.
        binding.apply {
            lifecycleOwner = this@LaunchRequestActivity
            viewModel = this@LaunchRequestActivity.launchRequestViewModel
        }
        initBaseToolbar(binding.toolbarLayout, R.drawable.ic_close_outlined_medium_black) {
            onBackPressedDispatcher.onBackPressed()
        }

        initView()
        initData()
    }

    private fun initView() {
        setHighlightedText()
    }

    private fun initData() {
        // Copies the app-wide event flag into the view model, replacing its default of true.
        launchRequestViewModel.isNaverReviewEventEnable.value = PassOrderApplication.NAVER_REVIEW_EVENT_ENABLE
    }

    /**
     * textsToStyle uses the same escaped quote marks as fullText, so the styled phrase matches it
     * character for character.
     */
    private fun setHighlightedText() {
        binding.txtLaunchRequest2Content.setMultipleStyledText(
            fullText = "혹시 사장님을 직접 만날 기회가 있다면 사장님께 \"사장님 패스오더 앱으로 주문하고 싶어요\" 라고 말해보세요!",
            textsToStyle = arrayOf("\"사장님 패스오더 앱으로 주문하고 싶어요\""),
            textAppearance = R.style.Nanum_extraB_14dp
        )
    }
}
