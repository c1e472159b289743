package com.ralrarix.designsystem.util

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.util.transformation.PassorderTransformationMethod

fun EditText.setBackgroundByFocused(isFocused: Boolean) {
    background =
        if (isFocused) ContextCompat.getDrawable(context, R.drawable.bg_edit_text_focused)
        else ContextCompat.getDrawable(context, R.drawable.bg_edit_text_unfocused)
}

fun EditText.setTextDesign() {
    // Each call adds another watcher, so calling it twice on one field runs both.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //변하기 전
        }

        // 텍스트 변경될 때
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Whitespace-only text counts as empty and keeps the regular style.
            if (s.isNullOrBlank()) { // 값이 지워졌다면
                setTextAppearance(R.style.Nanum_regular_16dp)
                setHintTextColor(ContextCompat.getColor(context, R.color.grey600))
            } else { // 값이 채워졌다면
                setTextAppearance(R.style.Nanum_bold_16dp)
                setTextColor(ContextCompat.getColor(context, R.color.grey800))
            }
        }

        // 변한 후
        override fun afterTextChanged(s: Editable?) {

        }

    })
}

/**
 * PHONE NUMBER FORMATTING LOGIC
 *
 * libphonenumber 기반
 * 하이픈, 숫자만 허용하는 phone number formatter 입니다.
 *
 * @param limitMaxLength 최대 글자 수 제어할지, onNormalLimitOverFlow로 초과가 일어났는지 체크 가능
 * @param restrictVirtualPhone 가상 전화번호 입력 막고 싶다면 true
 * @param onNormalLimitOverFlow 일반 제한 개수(서울 지역번호 10, 그 외 11) 오버여부 체크
 * @param onIncludeUnAllowedChar 특수문자 입력여부 체크
 */
fun EditText.setPhoneNumberFormatter(
    limitMaxLength: Boolean = true,
    restrictVirtualPhone: Boolean = false,
    onNormalLimitOverFlow: (Boolean) -> Unit = {},
    onIncludeUnAllowedChar: ((Boolean) -> Unit)? = null,
) {
    // Adds a watcher without removing earlier ones, so call this once per field.
    addTextChangedListener(
        LimitingPhoneNumberFormattingTextWatcher(
            limitMaxLength = limitMaxLength,
            restrictVirtualPhone = restrictVirtualPhone,
            onNormalLimitOverFlow = onNormalLimitOverFlow,
            onIncludeUnAllowedChar = onIncludeUnAllowedChar,
        ),
    )
}

/**
 * InputType, Masking Char 설정
 */
fun EditText.setInputTypeAndTransformationMethod(inputType: Int, maskingChar: Char = '*') {
    // The input type must be set first because setMaskingChar reads it, and setInputType can
    // replace the transformation method for password types.
    setInputType(inputType)
    setMaskingChar(maskingChar)
}

/**
 * 비밀번호 입력 타입인지 체크하고 Masking 하는 메소드 (보이는 비밀번호 타입은 제외)
 */
fun EditText.setMaskingChar(maskingChar: Char = '*') {
    // Visible-password is excluded first because its bits, 0x90, contain both the text-password
    // bit 0x80 and the number-password bit 0x10. For example, TEXT|VISIBLE_PASSWORD (0x91) gets no
    // masking.
    transformationMethod =
        if (inputType and InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD &&
            ((inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD) ||
                (inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) ||
                (inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)) == (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD))
        ) {
            PassorderTransformationMethod(maskingChar)
        } else {
            // Non-password types get null, which clears any mask set earlier.
            null
        }
}
