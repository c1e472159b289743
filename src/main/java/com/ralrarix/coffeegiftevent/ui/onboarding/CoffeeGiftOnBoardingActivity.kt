package com.ralrarix.coffeegiftevent.ui.onboarding

import android.os.Bundle
import com.ralrarix.coffeegiftevent.ui.onboarding.screen.CoffeeGiftOnBoardingScreen
import com.ralrarix.core_ui.R
import com.ralrarix.core_ui.databinding.ComposeContainerBinding
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the coffee gift onboarding screen. The screen finishes this activity itself, with
 * RESULT_OK when the user goes on to the mission.
 */
@AndroidEntryPoint
class CoffeeGiftOnBoardingActivity :
    Hilt_CoffeeGiftOnBoardingActivity<ComposeContainerBinding>(R.layout.compose_container) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.container.setContent {
            PassOrderTheme {
                CoffeeGiftOnBoardingScreen()
            }
        }
    }
}
