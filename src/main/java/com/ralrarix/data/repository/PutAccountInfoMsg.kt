/*
 * Forwards the text-part map and optional image part to dataSource.putAccountInfo, mapping the
 * response to a Msg.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.msg.Msg
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun AuthsRepositoryImpl.putAccountInfoMsg(
    textHashMap: HashMap<String, RequestBody>,
    uploadPart: MultipartBody.Part?
): Msg {
    return dataSource.putAccountInfo(
        textHashMap,
        uploadPart
    ).toMsg()
}
