/*
 * Serializes agreement to one non-blank term as a one-element JSON array and passes it to the user
 * data source, returning true after the call.
 */
package com.syledex.mkseo.passorder.data.repository

import com.ralrarix.core.common.util.KotlinSerializationUtil
import com.ralrarix.data.datasource.user.UserDataSource
import com.ralrarix.data.entity.request.user.UpdateAgreementRequest
import kotlinx.serialization.builtins.ListSerializer

internal suspend fun UserRepositoryImpl.updateUserAgreement(termIdentifier: String?): Boolean {
    // Null or blank input returns false, skipping the call.
    val term = termIdentifier?.takeIf { it.isNotBlank() } ?: return false
    val payload = KotlinSerializationUtil.defaultJson.encodeToString(
        ListSerializer(UpdateAgreementRequest.serializer()),
        listOf(UpdateAgreementRequest(term, true))
    )
    val source: UserDataSource = userDataSource
    source.updateUser(agreementDumps = payload)
    return true
}
