package com.ralrarix.feature.search.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/**
 * <em> 태그를 파싱하여 강조할 텍스트 부분과 일반 텍스트 부분을 분리하는 함수
 * @param input 원본 텍스트 (예: "<em>강조할</em> 내용")
 * @return EmTextPart의 리스트
 */
fun parseEmTags(input: String): List<EmTextPart> {
    // Lazy `*?` stops at the first closing tag, so "<em>a</em> b <em>c</em>" gives two matches.
    // `.` does not cross line breaks, so a tag pair split over lines stays as literal text.
    val regex = "<em>(.*?)</em>".toRegex()

    val parts = mutableListOf<EmTextPart>()
    var lastIndex = 0

    regex.findAll(input).forEach { matchResult ->
        if (matchResult.range.first > lastIndex) {
            parts.add(EmTextPart(input.substring(lastIndex, matchResult.range.first), isEmphasis = false))
        }
        // "<em></em>" still adds an emphasised part with empty text.
        parts.add(EmTextPart(matchResult.groupValues[1], isEmphasis = true))
        // range.last is inclusive, so +1 steps past "</em>". For "<em>ab</em>c" the match is 0..10
        // and lastIndex becomes 11.
        lastIndex = matchResult.range.last + 1
    }

    // Picks up text after the last tag. Empty input gives an empty list.
    if (lastIndex < input.length) {
        parts.add(EmTextPart(input.substring(lastIndex), isEmphasis = false))
    }
    return parts
}

/**
 * <em> 태그를 파싱하여 SpannableString을 생성하는 함수
 * 원본 텍스트 (예: "<em>강조할</em> 내용")를 receiver로 받는다.
 * @return SpannableString
 */
fun String.emTagsToSpannableString(
    emColor: Int
): SpannableString {
    val parsedParts = parseEmTags(this)
    // 실제 텍스트 (태그가 제거된 텍스트)를 연결하여 SpannableString을 만듭니다.
    val plainText = parsedParts.joinToString("") { it.text }
    val spannableString = SpannableString(plainText)

    var currentIndex = 0
    for (part in parsedParts) {
        val startIndex = currentIndex
        // Offsets count the tag-stripped text. For "x<em>ab</em>" the span covers 1..3 of "xab".
        val endIndex = startIndex + part.text.length
        if (part.isEmphasis) {
            // 강조 부분에 스타일 적용
            spannableString.setSpan(
                ForegroundColorSpan(emColor),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        currentIndex = endIndex
    }
    return spannableString
}

fun String.emTagsToAnnotatedString(
    emColor: androidx.compose.ui.graphics.Color
): AnnotatedString {
    val parsedParts = parseEmTags(this)

    // AnnotatedString.Builder를 사용하여 문자열을 구성합니다.
    val annotatedString = buildAnnotatedString {
        for (part in parsedParts) {
            if (part.isEmphasis) {
                // withStyle 블록 안에서 append를 사용하면
                // 해당 블록 내의 텍스트만 지정된 스타일을 가집니다.
                withStyle(style = SpanStyle(color = emColor)) {
                    append(part.text)
                }
            } else {
                append(part.text)
            }
        }
    }
    return annotatedString
}
