package com.ralrarix.domain.enumset.user

/** 약관유형 **/
enum class TermsType {
    TERMS_PHONE, // 휴대폰 약관동의
    TERMS_PHONE_DETAIL // 휴대폰 상세약관동의
}
