/*
 * Sends account certification credentials through dataSource and maps the response to a Msg.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.msg.Msg

suspend fun AuthsRepositoryImpl.postCertificationAccountMsg(
    accountUUID: String,
    id: String,
    pw: String
): Msg {
    return dataSource.postCertificationAccount(
        accountUUID, id, pw
    ).toMsg()
}
