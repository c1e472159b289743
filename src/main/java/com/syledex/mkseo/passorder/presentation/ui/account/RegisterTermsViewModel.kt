/*
 * Holds the certification type, telecom type and cancelable flag as nullable properties that other
 * code sets and reads; each is null until assigned.
 */
package com.syledex.mkseo.passorder.presentation.ui.account

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.domain.datatransfer.auth.RegisterVerifyCertificationType
import com.ralrarix.domain.enumset.user.TelecomType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RegisterTermsViewModel @Inject constructor(
) : BaseViewModel() {

    var certificationType: RegisterVerifyCertificationType? = null
    var telecomType: TelecomType? = null
    /**
     * Being a nullable Boolean, null (not yet set) is distinct from false.
     */
    var isCancelable: Boolean? = null
}
