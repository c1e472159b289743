package com.syledex.mkseo.passorder.presentation.ui.onboarding

import org.junit.Assert.assertEquals
import org.junit.Test

class OnBoardingViewModelTest {
    @Test
    fun splashPreloadsTheFirstTwoPagesAndOnboardingTheRest() {
        // Five pages: the splash screen loads the images of the first two, onboarding the others, none twice.
        val viewModel = OnBoardingViewModel()
        assertEquals(listOf(0, 1), viewModel.splashPreLoadingImgIndices)
        assertEquals(setOf(2, 3, 4), viewModel.onboardingPreLoadingImgIndices)
    }
}
