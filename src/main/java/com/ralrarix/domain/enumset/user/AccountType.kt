package com.ralrarix.domain.enumset.user

/**
 * 패스오더 계정 / 소셜 (카카오 또는 Apple) 계정 여부
 */
enum class AccountType {
    ALL_ACCOUNT, // 모든 계정대상
    NOT_INTEGRATION_ACCOUNT, // 패스오더 계정
    INTEGRATION_ACCOUNT // 소셜 계정
}
