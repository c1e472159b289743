/*
 * Gathers standalone helpers for the app's screens: saving a view snapshot to the media store, day
 * and minute differences between dates, month start and end ranges, reading error bodies from
 * failed Retrofit calls, permission checks, Firebase user properties and events, email and
 * nickname masking, image rotation with cache compression, and a local notification for an
 * unfinished order. Most helpers stand alone. A few chain inside the file: the snapshot helper
 * renders through a private bitmap builder, the calendar-day difference truncates both dates with
 * a private midnight helper, rotation hands its bitmap to a private compressor, and the Firebase
 * setup reads the permission check.
 */
package com.syledex.mkseo.passorder.domain.util

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.ralrarix.core.common.constant.IdentifierValue
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.dialog.PassOrderOneButtonDialog
import com.ralrarix.domain.serialized.common.ErrorBody
import com.ralrarix.domain.serialized.common.ErrorMsg
import com.ralrarix.domain.serialized.user.User
import com.ralrarix.domain.util.formatRequestApiDate
import com.ralrarix.domain.util.parseDate
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.common.Utils
import com.syledex.mkseo.passorder.presentation.PassOrderApplication

import java.io.ByteArrayOutputStream
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Random
import java.util.UUID
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Retrofit


    /**
     * Draws the view at its current laid-out size, so it must be measured first: a zero width or
     * height makes createBitmap throw IllegalArgumentException.
     */
    private fun makeBitmapFromView(view: View): Bitmap {
        val result = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(result))
        return result
    }


    /**
     * Returns a content Uri for the inserted image, which the media store keeps under its own
     * storage rather than a file this code writes.
     */
    fun makeUriFromView(activity: Activity, view: View): Uri? {
        // Bitmap 변환
        val source: Bitmap = makeBitmapFromView(view)

        // Bitmap 파일 저장
        val currentTimeMillis = System.currentTimeMillis()
        // Combining the second-level timestamp with the raw millisecond value makes two snapshots
        // taken in the same second still get different titles.
        val timeStamp: String = SimpleDateFormat("yyyyMMddHHmmss").format(Date(currentTimeMillis))
        val imageFileName = "JPEG_${timeStamp}_${currentTimeMillis}"

        val baos = ByteArrayOutputStream()
        source.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        // insertImage gives null when the media store refuses the image, e.g. storage full.
        return MediaStore.Images.Media.insertImage(activity.contentResolver, source, imageFileName, null)?.let(Uri::parse)
    }


    /**
     * Mutates the passed calendar in place, setting it to midnight of its own day, and returns
     * that instant so two dates can be compared by calendar day.
     */
    private fun getIgnoredTimeDays(calendar: Calendar): Long {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * Counts calendar days from the parsed date up to today, positive when the date is in the
     * past. With no pattern, the input is read as an HTTP-style date in English; a given pattern
     * is read with the Korean locale. Example: a date at 23:59 yesterday checked at 00:01 today
     * gives two midnights one day apart, so the result is 1. Any parse failure lands in the catch
     * and yields 0.
     */
    fun calculateTodayDistance(dateString: String, pattern: String =  ""): Int {
        val sdf = SimpleDateFormat(
            pattern.ifBlank { "EEE, dd MMM yyyy HH:mm:ss z" }, if(pattern.isBlank()){ Locale.ENGLISH } else { Locale.KOREA }
        )
        return try {
            val date = sdf.parse(dateString)
            GregorianCalendar().let { toDay ->
                toDay.time = date ?: Date()

                val todayMillis = getIgnoredTimeDays(GregorianCalendar())
                val paymentMillis = getIgnoredTimeDays(toDay)

                val distanceMillis: Long = todayMillis - paymentMillis
                // 86,400,000 ms per day; Long division drops any remainder toward zero.
                val result = distanceMillis / (1000 * 60 * 60* 24)
                result.toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Unlike calculateTodayDistance, no truncation to midnight happens, so this counts full
     * 24-hour periods elapsed: a date 47 hours ago gives 1, not 2. A null parse result means now
     * and gives 0, and exceptions also give 0.
     */
    fun calculateTodayDistanceByTime(dateString: String, pattern: String = ""): Int {
        return try {
            val date = parseDate(dateString)
            val targetCalendar = GregorianCalendar().apply { time = date ?: Date() }
            val now = GregorianCalendar().timeInMillis
            val result = (now - targetCalendar.timeInMillis) / (1000 * 60 * 60 * 24)
            result.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Builds the first and last day of the given calendar's month, formatted for API requests. The
     * time of day is taken from the moment of the call, since both calendars start as now. With a
     * null input, year 0 and January are used, and the last day falls back to 31.
     */
    fun getRequestApiDateString(date: GregorianCalendar?): Pair<String, String> {
        val year = date?.get(Calendar.YEAR)
        val month = date?.get(Calendar.MONTH)
        val maxDate = date?.getActualMaximum(Calendar.DAY_OF_MONTH)
        val minCalendar = GregorianCalendar().apply {
            set(Calendar.YEAR, year ?: 0)
            set(Calendar.MONTH, month ?: 0)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        val minDate = minCalendar.formatRequestApiDate()
        val maxCalendar = GregorianCalendar().apply {
            set(Calendar.YEAR, year ?: 0)
            set(Calendar.MONTH, month ?: 0)
            set(Calendar.DAY_OF_MONTH, maxDate ?: 31)
        }
        val maxApiDate = maxCalendar.formatRequestApiDate()

        return minDate to maxApiDate
    }

    /**
     * Same month bounds as getRequestApiDateString, returned as calendars; the receiver is only
     * read, and the hour, minute and second come from the time of the call.
     */
    fun Calendar.getMonthStartEndDateCalendar(): Pair<Calendar, Calendar> {
        val calendar = this
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val minCalendar = GregorianCalendar().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        val maxDateCalendar = GregorianCalendar().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, maxDate)
        }

        return minCalendar to maxDateCalendar
    }

    /**
     * Decodes the HTTP error body with the converter registered on this Retrofit instance and
     * returns its msg field. A missing response or body trips the !! into a NullPointerException,
     * which the catch turns into null, as it does with any conversion error.
     */
    suspend fun extractErrorMsg(t: HttpException, retrofit: Retrofit): String? {
        return try {
            val converter: Converter<ResponseBody, ErrorMsg?> = retrofit.responseBodyConverter(
                ErrorMsg::class.java, ErrorMsg::class.java.annotations
            )
            val errorResponse: ErrorMsg? = converter.convert(t.response()?.errorBody()!!)
            errorResponse?.msg
        }  catch (e: Exception) {
           e.printStackTrace()
           null
        }
    }

    /**
     * The JVM name keeps this extension from clashing with the two-argument version, since both
     * would compile to the same (HttpException, Retrofit, continuation) signature.
     */
    @JvmName("extractErrorMsgOf")
    suspend fun HttpException.extractErrorMsg(retrofit: Retrofit): String? = extractErrorMsg(this, retrofit)

    /**
     * Returns null when there is no response or no error body; any converter exception is absorbed
     * by runCatching and also becomes null.
     */
    fun HttpException.extractErrorBody(retrofit: Retrofit): ErrorBody? = runCatching {
        val t = this@extractErrorBody
        val responseBody = t.response()?.errorBody()
        if (t.response() == null || responseBody == null) return@runCatching null
        val converter: Converter<ResponseBody, ErrorBody?> = retrofit.responseBodyConverter(
            ErrorBody::class.java,
            ErrorBody::class.java.annotations
        )
        converter.convert(responseBody)
    }.getOrNull()

    fun checkPermission(context: Context, permission: String): Boolean {
        return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Renamed on the JVM for the same reason as extractErrorMsgOf: the extension and the
     * two-argument form share one signature.
     */
    @JvmName("checkPermissionOf")
    fun Context.checkPermission(permission: String): Boolean = checkPermission(this, permission)

    fun showNotMenuSharingDialog(context: Context) {
        val dialog = PassOrderOneButtonDialog(
            context,
            "현재 다른 매장에서\n진행 중이에요",
            "같이 주문이 완료된 후 진행해 주세요",
            "확인"
        )
        // The only button just closes the dialog; nothing else reacts to it.
        dialog.setOnDialogClickListener(object : PassOrderOneButtonDialog.ClickListener {
            override fun setOnClickOk(dialog: Dialog) {
                dialog.dismiss()
            }
        })

        dialog.show()
    }

    fun pasteStringToClipBoard(context: Context, body: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first argument is the clip's label, not its content; the body passed in is the
        // copied text.
        val clip = ClipData.newPlainText("menu_sharing", body)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * A null user leaves Crashlytics and Analytics untouched. Otherwise, all user properties are
     * sent as strings.
     */
    fun initializeFirebaseUserID(context: Context, user: User?) {
        if (user == null) return

        Firebase.crashlytics.setUserId(user.identifier)
        PassOrderApplication.firebaseAnalytics.apply {
            // Uses the first agreement whose terms identifier matches the marketing one; no such
            // entry counts as not agreed.
            val isMarketingAgreed =
                user.agreements.firstOrNull { it.terms_identifier == IdentifierValue.MARKETING_AGREEMENT_IDENTIFIER }?.agreement
                    ?: false
            setUserId(user.identifier)
            setUserProperty("identifier", user.identifier)
            setUserProperty("successed_order_count", user.successed_order_count.toString())
            setUserProperty("created_date", user.created_date)
            setUserProperty("is_agreed_to_marketing", isMarketingAgreed.toString())
            // Records the READ_CONTACTS grant state at the moment of the call, so it can go stale
            // until this runs again.
            setUserProperty("contact_permission", (if (checkPermission(context, Manifest.permission.READ_CONTACTS)) "granted" else "denied"))
        }
    }

    /**
     * Whole minutes from t1 to t2, truncated; negative when t2 is earlier. Example: 90,500 ms
     * apart gives 1.
     */
    fun calculateTimeDifference(t1: Date, t2: Date): Int {
        val difference = t2.time - t1.time
        return (difference / (60 * 1000)).toInt()
    }

    fun logFriendInviteEvent(context: Context, property: String) {
        val params = Bundle().apply {
            putString("value", property)
        }
        Utils.sendEventToFA(context, "aos_create_branch_deeplink", params)
    }

    /**
     * A null or blank url yields an empty message whatever the template is. Otherwise, the
     * nickname and link placeholders are replaced case-sensitively, and a null nickname becomes an
     * empty string. The default empty template also yields an empty string.
     */
    fun createFriendInviteMessage(url: String?, userNickname: String?, template: String = ""): String {
        return if (url.isNullOrBlank()) {
            ""
        } else {
            template.replace("{닉네임}", userNickname ?: "", false)
                .replace("{링크}", url, false)
        }
    }

    // Always reports the service as running in debug builds
    fun Context.isServiceRunning(service: Class<*>): Boolean {
        val context = this
        if (PassOrderApplication.DEBUG) return true
        try {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Since Android 8.0, getRunningServices only reports the caller's own services. A
            // match is by fully qualified class name, and any exception makes the result false.
            for (info in manager.getRunningServices(Int.MAX_VALUE)) {
                if (info.service.className == service.name) {
                    return true
                }
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * With no parameters, fixed placeholder item, name and content type values are sent.
     * Otherwise, blank strings are dropped before numbering, so ("a", "", "b") becomes param_1=a
     * and param_2=b. Logging failures are swallowed.
     */
    fun sendGAEvent(eventTitle: String, vararg parameter: String) {
        try {
            val bundle = Bundle().apply {
                if (parameter.isNullOrEmpty()) {
                    putString(FirebaseAnalytics.Param.ITEM_ID, "contentId")
                    putString(FirebaseAnalytics.Param.ITEM_NAME, "contentsName")
                    putString(FirebaseAnalytics.Param.CONTENT_TYPE, "contentsCategory")
                } else {
                    parameter.toMutableList().filter { it.isNotBlank() }
                        .forEachIndexed { index, s ->
                            putString("param_${index + 1}", s)
                        }
                }
            }

            PassOrderApplication.firebaseAnalytics.logEvent(eventTitle, bundle)
        } catch (e: Exception) {
        }
    }

    // 아이디 이메일 마스킹
    fun String.emailMasking(): String {
        val email = this
        val pattern = Pattern
            .compile(
                "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$",
                Pattern.CASE_INSENSITIVE
            )
        val m = pattern.matcher(email)
        // Strings that do not look like an email come back unchanged.
        if (!m.matches())
            return email

        // The pattern allows exactly one @, so a matched address splits into local part and
        // domain.
        val strList = email.split("@")
        var id = strList[0]
        val domain = strList[1]

        if (strList.size == 2) {
            if (id.length > 3) {
                id = id.substring(0, 3) + "*".repeat(id.length - 3)
            }
        }
        return "$id@$domain"
    }

    // 닉네임 마스킹
    fun String.nicknameMasking(): String {
        val nickname = this
        val sb = StringBuffer()

        sb.append(
            if (nickname.length > 2) {
                nickname.substring(0, 2)
            } else {
                nickname
            }
        )

        // Always appends exactly four stars, whatever the length: "ab" and "abcde" both end as
        // "ab****", and an empty string gives "****".
        return sb.append("****").toString()
    }

    /**
     * Reads the media store's file path column for the Uri. The result is null when no cursor or
     * row comes back, or when the query throws (the error is logged). The cursor is closed in
     * finally on every path.
     */
    suspend fun getRealPathFromURI(context: Context, uri: Uri): String? {
        return withContext(Dispatchers.Default) {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            var cursor: Cursor? = null
            var filePath: String? = null

            try {
                cursor = context.contentResolver.query(uri, projection, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    filePath = cursor.getString(column_index)
                }

            } catch (e: Exception) {
                Dlog.e("Error getting real path from URI: ${e.message}")

            } finally {
                cursor?.close()
            }

            filePath
        }
    }

    /**
     * Returns the path of a new compressed JPEG, or the original path when anything fails. A null
     * decode result fails the non-null Bitmap assignment and is caught by runCatching.
     */
    suspend fun rotateAndCompressImage(context: Context, path: String, degree: Int): String {
        return runCatching {
            val src: Bitmap = BitmapFactory.decodeFile(path)
            val rotatedBitmap: Bitmap
            if (degree == 0) {
                rotatedBitmap = src
            } else {
                val m = Matrix()
                // Rotates about the bitmap's centre; createBitmap with filtering then sizes the
                // output to the rotated bounds.
                m.setRotate(degree.toFloat(), src.width.div(2).toFloat(), src.height.div(2).toFloat())

                val rotated = Bitmap.createBitmap(src, 0, 0, src.width, src.height, m, true)
                // createBitmap can return the source itself when no real transform is needed, so
                // the source is recycled only when a separate bitmap was made.
                if (src != rotated) {
                    src.recycle()
                }
                rotatedBitmap = rotated
            }
            val compressedPictureFilePath = compressImage(context, rotatedBitmap)

            return@runCatching compressedPictureFilePath ?: path
        }.getOrDefault(path)
    }

    private suspend fun compressImage(context: Context, image: Bitmap): String? {
        return withContext(Dispatchers.IO) {
            try {
                // Writes into a subfolder of the app cache, created on first use, with a random
                // UUID name so outputs never overwrite each other; JPEG quality 50.
                val compressedImagesDirectory = File(context.cacheDir, "compressed_images")
                if (!compressedImagesDirectory.exists()) {
                    compressedImagesDirectory.mkdir()
                }

                val compressedPictureFile = File(compressedImagesDirectory, "${UUID.randomUUID()}.jpg")
                val out = compressedPictureFile.outputStream()
                image.compress(Bitmap.CompressFormat.JPEG, 50, out)
                out.close()

                compressedPictureFile.absolutePath
            } catch (e: Exception) {
                Dlog.e("Error compressing image: ${e.message}")
                null
            }
        }
    }

    /**
     * Reformats an eight-digit year-month-day string into hyphenated form. Unparseable input
     * throws ParseException to the caller.
     */
    fun convertBirthdayHypenFormat(inputDateStr: String): String {
        val originalFormat: DateFormat = SimpleDateFormat("yyyyMMdd")
        val targetFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date: Date = originalFormat.parse(inputDateStr)
        return targetFormat.format(date)
    }

    fun sendOrderIncompletePushNotification(context: Context, activity: Activity) {
        val ran = Random()
        // The same random number serves as the PendingIntent request code and the notification id.
        // Each call therefore gets its own pending intent, one that FLAG_UPDATE_CURRENT will not
        // overwrite, and posts a separate notification.
        val randomNumber: Int = ran.nextInt()
        val intent = Intent(context, activity::class.java).apply {
            putExtra("restart", true)
            // CLEAR_TOP with SINGLE_TOP brings an existing instance of the activity forward and
            // delivers the restart extra through onNewIntent instead of stacking a new copy.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context, randomNumber, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val builder = NotificationCompat.Builder(context, "passorder")
        builder
            .setSmallIcon(R.drawable.ic_stat_name)
            .setContentTitle("아직 주문이 완료되지 않았어요")
            .setContentText("패스오더앱으로 돌아와서 주문을 완료해 주세요")
            .setGroup("passorder")
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setColorized(true)
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setColor(ContextCompat.getColor(context, R.color.colorSubPrimary))
        val notificationManager = ContextCompat.getSystemService(context, NotificationManager::class.java)
        // The channel id must equal the one given to the builder. It is created only once, because
        // an existing channel's importance cannot be changed by recreating it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "passorder",
                "패스오더 주문관리 채널",
                NotificationManager.IMPORTANCE_HIGH
            )
            if (notificationManager?.getNotificationChannel("passorder") == null)
                notificationManager?.createNotificationChannel(channel)
        }
        notificationManager?.notify(randomNumber, builder.build())
    }
