package com.ralrarix.core.common.util

object PhoneNumFormatUtil {
    /**
     * Virtual (safe) numbers start with 050; digits only, as the phone number fields stop any
     * digit typed after that prefix.
     */
    val virtualPhoneRegex = Regex("^050[0-9]*$")

    /**
     * "+82 10-1234-5678" becomes "01012345678": dashes and spaces go and the +82 country code
     * becomes the leading 0 of the Korean form.
     */
    fun nationalToKoreanNumber(phoneNumber: String): String =
        phoneNumber.replace("-", "").replace("+82", "0").replace(" ", "")
}
