/*
 * Unrelated stateless helpers in one injectable singleton: a distance between two coordinates,
 * locating a highlighted phrase, filtering a list by type, checks on phone numbers and text, zero
 * padding and a date comparison. Only the distance method uses the private angle converters.
 */
package com.ralrarix.domain.usecase

import android.util.Pair
import com.ralrarix.domain.serialized.passmoney.TextRemoteConfig
import java.text.BreakIterator
import java.util.GregorianCalendar
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

@Singleton
class SimpleUseCase @Inject constructor () {
    /**
     * 두 Map간의 거리를 계산
     * @param latitude1 : 위도
     * @param longitude1 : 경도
     * @param latitude2 : 위도2
     * @param longitude2 : 경도2
     */
    fun calculateTwoMapsDistance(latitude1: Double, longitude1: Double, latitude2: Double, longitude2: Double): Float {
        // Uses the spherical law of cosines. coerceIn stops rounding error from pushing the value
        // outside the domain of acos, which would give NaN. Identical points give 0.
        return (
            radianToDegrees(
                acos(
                    (sin(degreesToRadian(latitude1)) * sin(degreesToRadian(latitude2)) + cos(degreesToRadian(latitude1)) * cos(
                        degreesToRadian(latitude2)
                    ) * cos(
                        degreesToRadian(
                            longitude1 - longitude2
                        )
                    )).coerceIn(-1.0, 1.0)
                )
            ) * 111_189.57696
            ).toFloat()
    }

    /**
     * Returns the start and exclusive end of pointText, so "abc def" with "def" gives (4, 7). A
     * phrase that is not found gives a start of -1, and a null pointText gives (0, 1).
     */
    fun getTextRemoteConfigPointIndex(textData: TextRemoteConfig): Pair<Int, Int> {
        val start = textData.text?.indexOf(textData.pointText ?: "") ?: 0
        val end = start + (textData.pointText?.length ?: 1)
        return Pair(start, end)
    }

    /**
     * Keeps, in order, only the elements that are instances of T; nulls are dropped.
     */
    inline fun <reified T : Any> formatArrayListToTypeList(list: List<*>): List<T> {
        val formatList = mutableListOf<T>()

        for (item in list) {
            if (item is T) {
                formatList.add(item)
            }
        }

        return formatList
    }

    /**
     * 전화번호 매칭
     * @param phone - 전화번호
     * @return  phone이 전화번호 패턴과 일치하면 true, 일치하지 않는다면 false
     */
    fun matchPhoneNumber(phone: String): Boolean {
        // After stripping, the number must be 010 followed by 7 or 8 digits.
        val phoneNumberPattern = "^010(?:\\d{3}|\\d{4})\\d{4}$"
        return Pattern.matches(phoneNumberPattern, replacePhoneNumberHyphen(phone))
    }

    fun replacePhoneNumberHyphen(phone: String): String {
        return phone.replace("-", "").replace(" ", "")
    }

    /**
     * 4바이트 이하의 문자열을 확인해주는 함수
     * @param string - 문자열
     * @return : 4바이트 문자열 안애 다른 유니코드가 포함되어있다면 false, 아니라면 true
     */
    fun matchUnder4ByteString(string: String): Boolean {
        // Compares the count of grapheme clusters with the UTF-16 length. An emoji stored as a
        // surrogate pair lowers the count and gives false, while an empty string gives true.
        val boundary = BreakIterator.getCharacterInstance()
        boundary.setText(string)

        var len = 0
        while (boundary.next() != BreakIterator.DONE) {
            len++
        }

        return string.length == len
    }

    fun addPrefixZero(number: Int): String {
        return if (number in 0..9) {
            "0$number"
        } else {
            number.toString()
        }
    }

    /**
     * month is 1-based. Both calendars are set to 00:00:00.001, so only the dates are compared,
     * and today's date gives false.
     */
    fun hasPassedDay(year: Int, month: Int, date: Int): Boolean {
        val now = GregorianCalendar()
        now.set(GregorianCalendar.HOUR_OF_DAY, 0)
        now.set(GregorianCalendar.MINUTE, 0)
        now.set(GregorianCalendar.SECOND, 0)
        now.set(GregorianCalendar.MILLISECOND, 1)

        val target = GregorianCalendar()
        target.set(GregorianCalendar.YEAR, year)
        target.set(GregorianCalendar.MONTH, month - 1)
        target.set(GregorianCalendar.DATE, date)
        target.set(GregorianCalendar.HOUR_OF_DAY, 0)
        target.set(GregorianCalendar.MINUTE, 0)
        target.set(GregorianCalendar.SECOND, 0)
        target.set(GregorianCalendar.MILLISECOND, 1)

        return now.after(target)
    }

    fun containsOnlyLettersAndNumbers(input: String): Boolean {
        // Returns true when any character is not a letter or digit, and false for an empty string.
        return !input.all { it.isLetterOrDigit() && !it.isWhitespace() }
    }

    fun removeInvalidCharacters(text: String): String {
        // Keeps letters and digits and cuts the result to at most 10, so "ab c-12" gives "abc12".
        val allowedRange = text.filter { it.isLetterOrDigit() && !it.isWhitespace() }
        return if(allowedRange.length >= 10) {
            allowedRange.substring(0, 10)
        } else {
            allowedRange
        }
    }

    private fun degreesToRadian(degrees: Double): Double {
        return degrees * (Math.PI / 180.0)
    }

    private fun radianToDegrees(radian: Double): Double {
        return radian * (180.0 / Math.PI)
    }
}
