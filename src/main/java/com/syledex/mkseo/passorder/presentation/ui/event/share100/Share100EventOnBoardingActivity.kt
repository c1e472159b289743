package com.syledex.mkseo.passorder.presentation.ui.event.share100

import android.os.Bundle

import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.databinding.ActivityShare100EventOnBoardingBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Share100EventOnBoardingActivity
    : Hilt_Share100EventOnBoardingActivity<ActivityShare100EventOnBoardingBinding>(R.layout.activity_share100_event_on_boarding) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's binding receives this activity so its expressions can call methods here.
        binding.setActivity(this)
        // The close icon simply finishes the activity.
        initBaseToolbar(binding.layoutToolbar, R.drawable.ic_close_outlined_medium_black) {
            finish()
        }
    }

    fun openShare100EventActivity() {

    }
}
