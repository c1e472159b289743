/*
 * Holds the state for the registration invite sheet. It holds the user's nickname, fetched once
 * from the use case when the ViewModel is built, and the referral string the fragment supplies.
 */
package com.ralrarix.feature.passmoney.ui.bottomsheet

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PassmoneyCardRegisterInducingBottomSheetViewModel @Inject constructor(
    getUserNicknameUseCase: GetUserNicknameUseCase
) : BaseViewModel() {

    /**
     * Filled once at construction, and nothing in this class sets it again.
     */
    private val _nickname : MutableStateFlow<String> = MutableStateFlow(getUserNicknameUseCase())
    val nickname : StateFlow<String> = _nickname.asStateFlow()

    private var _referral : String = ""
    val referral get() = _referral


    /**
     * Called from onCreateView each time the view is built, before the referral is read for the
     * view event.
     */
    fun updateReferral(referral : String) {
        _referral = referral
    }
}
