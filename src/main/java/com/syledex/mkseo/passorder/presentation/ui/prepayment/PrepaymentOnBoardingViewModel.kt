/*
 * Gives the onboarding screen one action: recording through the shared-preference repository,
 * injected under the SharedPref name, that the pass-money onboarding was visited.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class PrepaymentOnBoardingViewModel @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository
    ): BaseViewModel(){

    fun setVisitedOnBoarding() {
        sharedPrefRepo.setVisitedPassMoney()
    }

}
