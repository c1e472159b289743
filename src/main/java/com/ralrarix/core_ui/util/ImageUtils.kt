/*
 * Downloads an image over HTTP and saves it as a JPEG in the shared Pictures collection, and
 * separately tints a bitmap in place. downloadAndSaveToGallery runs on the IO dispatcher, fetches
 * and decodes the bitmap, and picks a name. It then uses the MediaStore writer on Android 10 (Q)
 * and later, or the direct-file writer before that. The helpers record exceptions with Crashlytics
 * and return null, which the public function turns into a failed Result.
 */
package com.ralrarix.core_ui.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The download helper catches its own exceptions and returns null, so network and decode errors
 * reach the caller as the generic download failure. Only exceptions thrown by later steps are
 * returned unchanged in the failure.
 */
suspend fun downloadAndSaveToGallery(
    context: Context,
    imageUrl: String,
    fileName: String? = null,
    albumName: String? = null,
): Result<Uri> = withContext(Dispatchers.IO) {
    try {
        val bitmap = downloadImageFromUrl(imageUrl)
            ?: return@withContext Result.failure(Exception("이미지 다운로드에 실패했습니다"))

        // The default name has one-second resolution, so two saves in the same second get the same
        // name.
        val finalFileName = fileName ?: generateFileName()

        val savedUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToGalleryScoped(context, bitmap, finalFileName, albumName)
        } else {
            saveImageToGalleryLegacy(context, bitmap, finalFileName, albumName)
        }

        savedUri?.let { uri ->
            Result.success(uri)
        } ?: Result.failure(Exception("갤러리 저장에 실패했습니다"))
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        Result.failure(e)
    }
}

/**
 * Gives a bitmap only for HTTP 200. Any other status, a body that decodeStream cannot decode, or
 * any exception gives null.
 */
private suspend fun downloadImageFromUrl(imageUrl: String): Bitmap? = withContext(Dispatchers.IO) {
    var openedConnection: HttpURLConnection? = null
    try {
        val url = URL(imageUrl)
        // Stored as soon as it exists so the finally block disconnects it even if connect or
        // reading throws.
        val connection = (FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection)
            .also { openedConnection = it }
        connection.doInput = true
        connection.connect()

        val responseCode = connection.responseCode
        if (responseCode == HttpURLConnection.HTTP_OK) {
            val inputStream = connection.inputStream
            val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
            bitmap
        } else {
            null
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    } finally {
        openedConnection?.disconnect()
    }
}

/**
 * IS_PENDING set to 1 hides the new row from other apps until the JPEG is written, and it is
 * cleared only after a successful write. A null URI from insert, or a failed write, returns null.
 */
private fun saveImageToGalleryScoped(
    context: Context,
    bitmap: Bitmap,
    fileName: String,
    albumName: String?,
): Uri? {
    // Kept outside the try so the catch block can delete a row that was inserted before the
    // exception.
    var uri: Uri? = null
    return try {
        val contentResolver = context.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "$fileName.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val relativePath = if (albumName != null) {
                    "${Environment.DIRECTORY_PICTURES}/$albumName"
                } else {
                    Environment.DIRECTORY_PICTURES
                }
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }

        uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        uri?.let {
            // A null stream and compress returning false both count as a failed write, and the
            // inserted row is then removed.
            val written = contentResolver.openOutputStream(it)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
            } ?: false
            if (!written) {
                contentResolver.delete(it, null, null)
                return null
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Cleared so that the update sends only IS_PENDING and does not resend the name,
                // type and path.
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                contentResolver.update(it, contentValues, null, null)
            }

            it
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        uri?.let { inserted -> runCatching { context.contentResolver.delete(inserted, null, null) } }
        null
    }
}

/**
 * Writes the file straight into Pictures, or into an album subfolder created on demand, then
 * registers its path with MediaStore through DATA. FileOutputStream truncates, so an existing file
 * with the same name is overwritten.
 */
private fun saveImageToGalleryLegacy(
    context: Context,
    bitmap: Bitmap,
    fileName: String,
    albumName: String?,
): Uri? {
    return try {
        val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val targetDir = if (albumName != null) {
            File(picturesDir, albumName).apply {
                if (!exists()) {
                    mkdirs()
                }
            }
        } else {
            picturesDir
        }

        val imageFile = File(targetDir, "$fileName.jpg")

        SentryFileOutputStream.Factory.create(FileOutputStream(imageFile), imageFile).use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
        }

        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DATA, imageFile.absolutePath)
            put(MediaStore.Images.Media.TITLE, fileName)
            put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // DATE_ADDED is stored in seconds while DATE_TAKEN is stored in milliseconds, the
            // units MediaStore uses for each column.
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        }

        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        null
    }
}

private fun generateFileName(): String {
    val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    return "IMG_$timestamp"
}

/**
 * Draws onto the passed bitmap itself, which must therefore be mutable, and returns that same
 * object. alpha is a 0 to 1 fraction: 0.5 becomes (0.5 * 255).toInt() = 127.
 */
fun applyColorAndAlpha(bitmap: Bitmap, color: Int, alpha: Float): Bitmap {
    val canvas = Canvas(bitmap)

    val paint = Paint().apply {
        this.color = color
        // Must follow the color assignment, because setting color also sets the paint's alpha from
        // the colour; this line overrides it.
        this.alpha = (alpha * 255).toInt()
    }

    canvas.drawRect(0F, 0F, bitmap.width.toFloat(), bitmap.height.toFloat(), paint)

    return bitmap
}
