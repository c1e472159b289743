/*
 * Exposes the onboarding-visited flag as a read and a write. Both go straight to the
 * SharedPrefRepository property isVisited100ShareOnboarding, using the binding named "SharedPref".
 */
package com.syledex.mkseo.passorder.presentation.ui.event.share100

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.repository.SharedPrefRepository

import javax.inject.Inject
import javax.inject.Named

class Share100EventOnBoardingViewModel @Inject constructor(
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository,
) : BaseViewModel() {
    fun isVisitedOnBoarding() = sharedRepo.isVisited100ShareOnboarding
    fun setVisitedOnBoarding(value: Boolean) { sharedRepo.isVisited100ShareOnboarding = value }
}
