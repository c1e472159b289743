/*
 * Pairs a required agreement flag with optional agreement details, null by default.
 */
package com.ralrarix.domain.model.user

import com.ralrarix.domain.serialized.user.Agreement

data class PassBankAgreementModel (
    val isAgreement  : Boolean,
    val agreements   : Agreement? = null
    )
