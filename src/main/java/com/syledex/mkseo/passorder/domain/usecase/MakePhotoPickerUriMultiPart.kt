package com.syledex.mkseo.passorder.domain.usecase

import android.net.Uri

import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.domain.util.getRealPathFromURI
import com.syledex.mkseo.passorder.domain.util.rotateAndCompressImage

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun StoreUseCase.makePhotoPickerUriMultiPart(photoList: List<Uri>): List<MultipartBody.Part> {

    val multiBodyBuilder = MultipartBody.Builder()
    for ((num, image) in photoList.withIndex()) {
        //파일 path 알아오기
        val realImgPath = getRealPathFromURI(context, image)
        // A Uri with no resolvable path is skipped, but its number is still used up, so parts can
        // come out as media_1, media_3.
        if (realImgPath != null) {
            //이미지 회전각 알아오기
            val rotationAngle = Utils.getImageRotation(realImgPath)
            //이미지 회전 후, 새로 저장된 이미지 절대 경로
            val newImgPath = rotateAndCompressImage(context, realImgPath, rotationAngle)
            //새로 저장된 이미지 절대 경로로 요청 body에 보낼 file 전환
            val requestBody = File(newImgPath).asRequestBody("multipart/form-data".toMediaTypeOrNull())
            multiBodyBuilder.addFormDataPart("media_${num + 1}", File(newImgPath).name, requestBody)
        }
    }
    // If the list is empty or every path was null, build() throws for having no parts.
    val multiBody = multiBodyBuilder.build()
    return multiBody.parts
}
