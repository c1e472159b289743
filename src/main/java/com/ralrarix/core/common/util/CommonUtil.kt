/*
 * Resolves an image content Uri to a file path, reads its EXIF rotation, or writes a rotated,
 * downscaled JPEG copy to the app cache. getImageRotation returns degrees in the same units that
 * rotate takes as its degree argument. Each method catches its I/O failures and falls back to a
 * null path, a rotation of 0, or an unrotated or empty output file.
 */
package com.ralrarix.core.common.util

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore

import androidx.exifinterface.media.ExifInterface

import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

object CommonUtil {
    // content:// -> file:// -> 파일 절대경로
    fun getRealPathFromURI(context: Context, uri: Uri): String? {
        // If the provider lacks this column, getColumnIndexOrThrow throws and the catch below
        // handles it, so the result stays null, just as it does for an empty or failed query.
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        var cursor: Cursor? = null
        var result: String? = null

        try {
            cursor = context.contentResolver.query(uri, proj, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                result = cursor.getString(columnIndex)
            }
        } catch (e: Exception) {
            Dlog.e("Error getting real path from URI: ${e.message}")
        } finally {
            cursor?.close()
        }

        return result
    }

    fun getImageRotation(context: Context, uri: Uri): Int {
        var inputStream: InputStream? = null
        // Stays UNDEFINED, and so yields 0, when the stream cannot be opened, including the
        // null-stream case thrown below as an IOException; a missing tag reads as NORMAL, which
        // also yields 0.
        var orientation = ExifInterface.ORIENTATION_UNDEFINED
        try {
            val contentResolver: ContentResolver = context.contentResolver
            inputStream = contentResolver.openInputStream(uri)
            if (inputStream == null) {
                throw FileNotFoundException("Cannot open input stream for Uri: $uri")
            }
            val exifInterface = ExifInterface(inputStream)
            orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            inputStream?.close()
        }
        // Only the three plain rotations map to degrees; flipped or transposed orientations give
        // 0.
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }

    fun rotate(context: Context, uri: Uri, degree: Int): String {
        var bitmap: Bitmap? = null
        try {
            // If decoding fails, the bitmap stays null, rotation and scaling are skipped, and an
            // empty file is still created and its path returned.
            bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        if (degree != 0 && bitmap != null) {
            val matrix = Matrix()
            // createBitmap sizes the result to the rotated bounds, so 90 or 270 degrees swaps
            // width and height.
            matrix.setRotate(degree.toFloat(), bitmap.width.toFloat() / 2, bitmap.height.toFloat() / 2)

            try {
                val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                // createBitmap can return the source itself, so the source is recycled only when a
                // new bitmap was made.
                if (bitmap != rotatedBitmap) {
                    bitmap.recycle()
                    bitmap = rotatedBitmap
                }
            } catch (ex: OutOfMemoryError) {
                ex.printStackTrace()
            }
        }

        if (bitmap != null) {
            var width = bitmap.width.toFloat()
            var height = bitmap.height.toFloat()

            // Scale down so that the height is at most 1024px, keeping the aspect ratio
            if (height > 1024F) {
                // Works out to 1024 / height: for 4000x2048, 2048/100 = 20.48, 1024/20.48 = 50,
                // and /100 = 0.5, giving 2000x1024.
                val ratio = 1024 / (height / 100) / 100
                width *= ratio
                height *= ratio
            }

            bitmap = Bitmap.createScaledBitmap(bitmap, width.toInt(), height.toInt(), true)
        }

        val timeStamp = System.currentTimeMillis()
        val timeStampDateFormat = SimpleDateFormat("yyyyMMddHHmmss").format(Date(timeStamp))
        // The millisecond suffix separates files made within the same second.
        val imageFileName = "JPEG_${timeStampDateFormat}_${timeStamp}"
        val storageDir = context.cacheDir
        val imageFile = File(storageDir, "$imageFileName.jpeg")

        try {
            imageFile.createNewFile()
            // Sentry's wrapper records this file write for its I/O instrumentation.
            val out = SentryFileOutputStream.Factory.create(FileOutputStream(imageFile), imageFile)
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 75, out)
            out.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return imageFile.absolutePath
    }
}
