/*
 * Declares an injectable ViewModel with no dependencies, state or methods beyond BaseViewModel.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import com.ralrarix.core_ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WithdrawalBenefitGuideViewModel @Inject constructor(

) : BaseViewModel() {
}
