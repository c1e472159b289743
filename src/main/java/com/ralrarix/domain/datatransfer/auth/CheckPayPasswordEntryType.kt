package com.ralrarix.domain.datatransfer.auth

/**
 * Which of the four password flows the screen was entered through.
 */
enum class CheckPayPasswordEntryType {
    // 간편 결제 비밀번호 등록 및 확인 화면
    REGISTER, CONFIRM, CHECK, ALTER
}
