/*
 * Picks one agreement by its exposure value from the full agreement list.
 */
package com.syledex.mkseo.passorder.data.repository

import com.ralrarix.domain.serialized.user.Agreement

internal suspend fun UserRepositoryImpl.getSpecificAgreement(exposure: Int): Agreement {
    val token = sharedRepo.sharedPrefToken.access_token
    val list = getAgreementList(token, null, null)
    // Throws NoSuchElementException if no agreement matches; if several match, the first in list
    // order wins.
    return list.first { it.exposure == exposure }
}
