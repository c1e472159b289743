/*
 * Pulls a bank account number out of clipboard text: each space-separated token is kept if it
 * matches the dashed pattern (dashes removed) or is 11 or more digit-only characters, and null,
 * blank or unmatched input yields an empty string.
 */
package com.syledex.mkseo.passorder.domain.usecase

import android.text.TextUtils

import com.ralrarix.core.common.util.Dlog

internal fun getClipBoardBankAccount(clipBoardString: String?): String {
    Dlog.i("감지된 클립 보드 내용 : $clipBoardString")
    var accountNumber = ""
    if (clipBoardString.isNullOrBlank()) {
        Dlog.i("clipBoard 내용이 null 입니다.")
        return ""
    }
    val split = clipBoardString.split(" ")
    Dlog.i("split된 클립보드 내용 : $split")
    if (split.isNullOrEmpty()) return accountNumber
    //1. 규칙성 검사
    //2. 11자 이상 글자이면서 숫자일때
    val rule = Regex("^[0-9,-,X]{3,6}-[0-9,-,X]{2,6}-[0-9,-,X]*")
    // The last matching token wins, so "110-123-456789 01012345678" returns "01012345678".
    split.forEach { str ->
        when {
            rule.matches(str) -> {
                Dlog.i("클립 보드 계좌 정규 표현식 일치")
                accountNumber = str.replace("-", "")
            }
            str.length >= 11 -> {
                // Because isDigitsOnly runs inside runCatching, an exception from it just leaves
                // accountNumber unchanged.
                kotlin.runCatching { TextUtils.isDigitsOnly(str) }.onSuccess { isDigit ->
                    if (!isDigit) return@forEach
                    Dlog.i("클립 보드 숫자 11자 이상")
                    accountNumber = str
                }
            }
        }
    }
    Dlog.i("최종 결과값 : $accountNumber")
    return accountNumber
}
