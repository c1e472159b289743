/*
 * Reads the certification info, the accounts and the referral once, from saved-state arguments at
 * construction. It exposes one call that hands the certification info to the integration use case.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.model.auth.AccountCertificationInfo
import com.ralrarix.domain.model.user.ValidateUserInfo
import com.ralrarix.domain.usecase.auth.PostIntegrationAccountUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AccountConnectListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val postIntegrationAccountUseCase: PostIntegrationAccountUseCase
) : BaseViewModel() {

    val accountCertificationInfo = savedStateHandle.get<AccountCertificationInfo>("account_certification_info")

    val accounts = savedStateHandle.get<ValidateUserInfo>("accounts")

    /**
     * A missing referral becomes an empty string, unlike the two nullable fields above.
     */
    val referral = savedStateHandle.get<String>("referral") ?: ""

    fun postIntegrationAccount() {
        // Returns without launching anything when no certification info was passed.
        accountCertificationInfo ?: return
        viewModelScope.launch {
            postIntegrationAccountUseCase(accountCertificationInfo)
        }
    }

}
