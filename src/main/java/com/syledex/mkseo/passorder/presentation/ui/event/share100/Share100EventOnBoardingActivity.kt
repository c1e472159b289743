/*
 * Entry point of the share-100 event that shows an onboarding screen once. The visited flag is
 * read from Share100EventOnBoardingViewModel. When leaving, the flag is set and this activity
 * hands over to Share100EventActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.share100

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels

import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityShare100EventOnBoardingBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Share100EventOnBoardingActivity
    : Hilt_Share100EventOnBoardingActivity<ActivityShare100EventOnBoardingBinding>(R.layout.activity_share100_event_on_boarding) {

    private val viewModel: Share100EventOnBoardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The onboarding shows once; a visitor who has seen it goes straight to the event.
        if (viewModel.isVisitedOnBoarding()) openShare100EventActivity()
        binding.setActivity(this)
        initBaseToolbar(binding.layoutToolbar, R.drawable.ic_close_outlined_medium_black) {
            finish()
        }
    }

    fun openShare100EventActivity() {
        viewModel.setVisitedOnBoarding(true)
        startActivity(
            Intent(this, Share100EventActivity::class.java)
                .putExtra("share_kakao", intent.getBooleanExtra("share_kakao", false))
        )
        finish()
    }
}
