package com.syledex.mkseo.passorder.domain.usecase

import android.net.Uri

import com.syledex.mkseo.passorder.common.Utils

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun StoreUseCase.makeImageMultiPart(photoList: List<Uri>): List<MultipartBody.Part> {

    val multiBodyBuilder = MultipartBody.Builder()
    for ((num, image) in photoList.withIndex()) {
        //회전각 구해오기
        val rotationAngle = Utils.getImageRotation(image.path)
        //파일 회전 후 새로 저장될 경로 받아오기
        val newImgPath = Utils.rotate(context, image, rotationAngle)
        //새로 저장된 이미지 절대 경로로 요청 body에 보낼 file 전환
        val requestBody = File(newImgPath).asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Part names are numbered from 1 in list order, so the first photo is sent as media_1, the
        // second as media_2.
        multiBodyBuilder.addFormDataPart("media_${num + 1}", File(newImgPath).name, requestBody)
    }
    // OkHttp's build() throws when no part was added, so an empty photoList fails here.
    val multiBody = multiBodyBuilder.build()
    return multiBody.parts
}
