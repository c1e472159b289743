package com.ralrarix.domain.enumset.togethermileage

enum class EnumPresentType(val sendKind: Int) {
    DIRECT(1), // 번호 전송
    /**
     * LINK_SHARE and KAKAO_SHARE both carry sendKind 2, so sendKind alone does not tell them
     * apart.
     */
    LINK_SHARE(2), // 링크 공유
    KAKAO_SHARE(2) // 카카오톡 공유
}
