package com.ralrarix.domain.util

import android.os.Build
import android.view.View

import com.ralrarix.core.common.util.Dlog

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatter.ISO_INSTANT
import java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

@Deprecated("use com.ralrarix.core.common.util.TextUtils instead")
fun Int?.formatMoney(): String {
    if (this == null) return "0"
    return DecimalFormat("###,###").format(this)
}

@Deprecated("use com.ralrarix.core.common.util.TextUtils instead")
fun Long?.formatMoney(): String {
    if (this == null) return "0"
    return NumberFormat.getInstance().format(this)
}

fun String?.parseMoney(): Int? {
    if(this.isNullOrBlank()) return null
    return DecimalFormat("###,###").parse(this).toInt()
}
fun Int.showEventLimitMessage() = "1인 ${this}개만 주문할 수 있어요!\n얼른 친구에게도 알려주세요.${Character.toChars(128222).concatToString()}"

fun Int.formatTime() = String.format("%02d", this)

fun String.toDate() : Date {
    return SimpleDateFormat("H:mm").parse(this)
}

fun String?.formatDateString(pattern: String) : String {
    if (this.isNullOrBlank()) return ""
    return kotlin.runCatching {
        ISO_INSTANT.parse(this, Instant::from)
            .atZone(ZoneId.systemDefault()).toLocalDateTime()
            .format(DateTimeFormatter.ofPattern(pattern))
    }.recoverCatching {
        // Not ISO-8601: try the "EEE, dd MMM yyyy HH:mm:ss z" form instead
        val inputFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat(pattern, Locale.KOREA)
        val date = inputFormat.parse(this)
        outputFormat.timeZone = TimeZone.getTimeZone("Asia/Seoul")
        outputFormat.format(date ?: throw it)
    }.getOrDefault("")
}
fun GregorianCalendar.formatRequestApiDate() : String {
    return SimpleDateFormat("yyyy-MM-dd" , Locale.ENGLISH).format(time)
}

fun Date?.formatDateString(pattern :String) : String {
    if (this == null) return ""
    return try {
        SimpleDateFormat(pattern, Locale.KOREA).format(this)
    } catch (e: Exception) {
        ""
    }
}

fun Calendar.formatDateString(pattern :String) : String {
    return try {
        SimpleDateFormat(pattern, Locale.KOREA).format(this.time)
    } catch (e: Exception) {
        ""
    }
}
fun Int.getEmojiByUnicode(): String {
    return kotlin.runCatching {
        String(Character.toChars(this))
    }.getOrDefault("")
}

@JvmName("emojiByUnicode")
fun getEmojiByUnicode(unicode: Int): String = unicode.getEmojiByUnicode()

fun String.parseDate(pattern: String = ""): Date? {
    return runCatching {
        val inputFormatPattern = pattern.ifBlank { "EEE, dd MMM yyyy HH:mm:ss z" }
        SimpleDateFormat(inputFormatPattern,
            if(pattern.isBlank()) Locale.ENGLISH else Locale.KOREA
        ).parse(this)
    }.recoverCatching {
        // Fall back to an ISO-8601 instant
        Date.from(
            ISO_INSTANT.parse(this, Instant::from)
                .atZone(ZoneId.systemDefault()).toInstant()
        )
    }.getOrNull()
}

@JvmName("parseDateString")
fun parseDate(date: String, pattern: String = ""): Date? = date.parseDate(pattern)

fun Date?.formattingDateInAWeek(): String {
    this?.let { date ->
        val diff = (System.currentTimeMillis() - date.time) / 1000

        return when {
            diff < 60 -> "방금 전"
            diff / 60 < 60 -> "${(diff / 60)}분 전"
            diff / 60 / 60 < 24 -> "${(diff / 60 / 60)}시간 전"
            diff / 60 / 60 / 24 < 7 -> "${(diff / 60 / 60 / 24)}일 전"
            else -> date.formatDateString("yyyy.MM.dd")
        }
    }
    return ""
}

fun Date?.calculateDateDistance(endDate: Date?): Int {
    if (this == null || endDate == null) {
        return 0
    }
    val dateFormat = GregorianCalendar()
    dateFormat.timeInMillis = time
    dateFormat[Calendar.HOUR_OF_DAY] = 0
    dateFormat[Calendar.MINUTE] = 0
    dateFormat[Calendar.SECOND] = 0
    dateFormat[Calendar.MILLISECOND] = 1

    val finalDate = GregorianCalendar()
    finalDate.timeInMillis = endDate.time
    finalDate[Calendar.HOUR_OF_DAY] = 0
    finalDate[Calendar.MINUTE] = 0
    finalDate[Calendar.SECOND] = 0
    finalDate[Calendar.MILLISECOND] = 1

    return ((dateFormat.time.time - finalDate.time.time) / MILLISECONDS_DIVIDER).toInt()
}

@JvmName("calculateDateDistanceBetween")
fun calculateDateDistance(startDate: Date?, endDate: Date?): Int = startDate.calculateDateDistance(endDate)

private const val MILLISECONDS_DIVIDER = 24 * 60 * 60 * 1000

fun String.formatAnotherDateString(parsePattern: String,
                                   formatPattern: String) : String {
    return kotlin.runCatching {
        val inputFormatter = DateTimeFormatter.ofPattern(parsePattern)
        val outputFormatter = DateTimeFormatter.ofPattern(formatPattern)
        LocalDate.parse(this, inputFormatter).format(outputFormatter)
    }.recoverCatching {
        val inputFormat = SimpleDateFormat(parsePattern, Locale.getDefault())
        val outputFormat = SimpleDateFormat(formatPattern, Locale.getDefault())
        outputFormat.format(inputFormat.parse(this))
    }.getOrNull() ?: ""
}

fun String?.formatCenterNumberDisable() : String{
    if(this.isNullOrBlank()) return ""
    val items = this.split("-").toMutableList()
    if(items.size != 3) return this
    val center = items[1]
    items[1] = center.replaceRange(center.indices, "*".repeat(center.length))
    return items.joinToString("-")
}
fun String?.addHypenPhoneNumber(): String {
    if(this.isNullOrBlank()) return ""
    return kotlin.runCatching {
        val rhyphenRegex = "[^0-9*]".toRegex()
        val replaceRegex = "^(\\d{0,3})(\\*{0,4}|\\d{0,4})(\\d{0,4})\$"
        this
            .replace(rhyphenRegex, "")
            .replace(replaceRegex.toRegex(), "$1-$2-$3")
    }.getOrDefault(this)
}

fun Float.removeTrailingZero(): String {
    var stringValue = toString()
    if (stringValue.contains(".") && !stringValue.contains("e")) {
        while (stringValue.endsWith("0")) {
            stringValue = stringValue.dropLast(1)
        }
        if (stringValue.endsWith(".")) {
            stringValue = stringValue.dropLast(1)
        }
    }
    return stringValue
}

fun String?.ellipsize(length: Int, ellipsizeText: String = ".", repeatCount: Int = 3) : String {
    if(this.isNullOrBlank()) return ""
    return if(this.length > length) this.substring(0, length) + ellipsizeText.repeat(repeatCount) else this
}

fun String.removeSpecialCharacters() : String {
    val regexp = StringBuilder()
    for(char in this) {
        if(char.isLetterOrDigit()) regexp.append(char)
    }
    return regexp.toString().ifBlank { " " }
}

fun Calendar.formatISODateTime(): String{

     val isoTime = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
         val  timeZoneId = ZoneId.systemDefault()
         val zonedDateTime = ZonedDateTime.ofInstant(
             this.toInstant(),
             timeZoneId
         )
         ISO_OFFSET_DATE_TIME.format(zonedDateTime)
     }
     else{
         val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ",Locale.KOREA)
         simpleDateFormat.timeZone = TimeZone.getDefault()
         val dateTime = simpleDateFormat.format(time)
         // Turn "+0900" into "+09:00"
         val regex = "([-+]\\d\\d)(\\d\\d)$"
         dateTime.replace(regex.toRegex(), "$1:$2")
     }
    return isoTime
}

inline fun <reified T> List<T>.deepCopyList(): List<T> {
    var copy: List<T> = emptyList()
    runCatching {
        if (Json.serializersModule.serializerOrNull(T::class.java) == null) return emptyList()
        val serializer: KSerializer<T> = serializer()
        val string = Json.encodeToString(ListSerializer(serializer), this)
        copy = Json.decodeFromString(ListSerializer(serializer), string)
    }
    return copy
}


fun String.hourMinutesToLocalTime(): LocalTime? {
    runCatching {
        val pattern ="HH:mm"
        val dateTimeFormatter = DateTimeFormatter.ofPattern(pattern)
        return LocalTime.parse(this,dateTimeFormatter)
    }.onFailure {
        Dlog.e(it.message.toString())
    }
    return null
}

fun String?.makeHeaderErrorMessage(message:String = ""):String = "ERROR:$this - $message"
fun Int?.makeHeaderErrorMessage(message:String = ""):String = "ERROR:$this - $message"

fun String.removeFirstSlash():String{
    forEachIndexed { index, c ->
        if(c!='/')return  this.substring(index)
    }
    return ""
}
fun Int.convertRealPickUpTime():Int{
    return when (this) {
        1 -> 5
        2 -> 10
        3 -> 15
        4 -> 20
        5 -> 30
        6 -> 40
        7 -> 60
        else -> 0
    }
}

fun Boolean.convertVisibility() = if(this) View.VISIBLE else View.GONE

fun Int.getDayOfWeek() = when (this) {
    1 -> "일"
    2 -> "월"
    3 -> "화"
    4 -> "수"
    5 -> "목"
    6 -> "금"
    7 -> "토"
    else -> ""
}

fun Int.getPickUpMessage() : String {
    return  when(this){
        0 -> "지금 수령 가능"
        5 -> "5분 후 수령 가능"
        in 10..14 -> "10분 후 수령 가능"
        in 15..19 -> "15분 후 수령 가능"
        in 20..29 ->  "20분 후 수령 가능"
        in 30..39 ->  "30분 후 수령 가능"
        in 40..59 ->  "40분 후 수령 가능"
        60 -> "1시간 후 수령 가능"
        else-> ""
    }
}
