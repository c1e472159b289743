/*
 * Builds OkHttp request bodies for uploads. Image URIs are first passed through CommonUtil's
 * rotation step, which yields a file path, and that file is then re-encoded as JPEG. The result is
 * returned either on its own, paired with its file name, or as the parts of one MultipartBody.
 * Strings become text/plain bodies, and any object can be serialized by Gson into a body.
 */
package com.ralrarix.data.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.ralrarix.core.common.util.CommonUtil
import com.ralrarix.core.common.util.Dlog
import java.io.ByteArrayOutputStream
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Returns the rotated file's name with its compressed body. On TIRAMISU and later, an empty path
 * from rotate is logged before it is used.
 */
fun imageUriToFileNameAndRequestBody(
    context: Context,
    uri: Uri,
    compressQuality: Int = 50
): Pair<String, RequestBody> {

    var tempFile: File

    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
        val orientation = CommonUtil.getImageRotation(context, uri)
        val rotatedImage = CommonUtil.rotate(context, uri, orientation)
        if(rotatedImage.isEmpty()) Dlog.e("uri 가져오기 실패")
        tempFile = File(rotatedImage)
        return tempFile.name to tempFile.compressImageToRequestBody(compressQuality)
    }else{
        val orientation = CommonUtil.getImageRotation(context, uri)
        val rotatedImage = CommonUtil.rotate(context, uri, orientation)
        tempFile = File(rotatedImage)
        return tempFile.name to tempFile.compressImageToRequestBody(compressQuality)
    }
}

fun multipleImageUriToMultipart(
    context: Context,
    uris: List<Uri>,
    baseParamName : String,
    paramNameIndexing : Boolean,
    compressQuality: Int = 50,
): MultipartBody {
    return MultipartBody.Builder().apply {
        uris.forEachIndexed { index, uri ->
            val orientation = CommonUtil.getImageRotation(context, uri)
            val rotatedImage = CommonUtil.rotate(context, uri, orientation)
            val imageFile = File(rotatedImage)
            val imageFileRequestBody =
                imageFile.compressImageToRequestBody(compressQuality)
            // With indexing on, base name "photo" and three URIs give parts photo_1, photo_2 and
            // photo_3. With it off, all parts share the base name.
            addFormDataPart(
                name = if(paramNameIndexing) "${baseParamName}_${index + 1}" else baseParamName,
                filename = imageFile.name,
                body = imageFileRequestBody
            )
        }
    }.build()
}

/**
 * Decodes the file to a Bitmap and re-encodes it as JPEG at the given quality (0–100). If
 * decodeFile returns null, the file's raw bytes are sent unchanged.
 */
fun File.compressImageToRequestBody(quality: Int = 50): RequestBody {
    return try {
        BitmapFactory.decodeFile(this.path)?.let { bitmap ->
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
            byteArrayOutputStream.toByteArray()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        } ?: this.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    } catch (e: Exception) {
        // Errors during decoding or compression are recorded to Crashlytics, and the upload falls
        // back to the raw file.
        FirebaseCrashlytics.getInstance().recordException(e)
        this.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    }
}

// kotlin String classs extensions
fun String.toPlainRequestBody() = requireNotNull(this).toRequestBody("text/plain".toMediaTypeOrNull())


// Multipart
fun Any.toMultipartBody(): RequestBody {
    // Gson turns the receiver into a JSON string, which becomes the body content.
    return RequestBody.create(
        "multipart/form-data;boundary".toMediaTypeOrNull(),
        Gson().toJson(this)
    )
}
