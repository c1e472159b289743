/*
 * Sends the phone map with no file part via dataSource.putUserPhoneInfo, returning a Msg.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.msg.Msg
import okhttp3.RequestBody

suspend fun AuthsRepositoryImpl.putUserPhoneInfoMsg(
    textHashMap: HashMap<String, RequestBody>
): Msg {
    return dataSource.putUserPhoneInfo(
        textHashMap,
        null
    ).toMsg()
}
