package com.ralrarix.domain.enumset.store

enum class EnumStoreType {
    /**
     * No code is attached, so the name is the only identity.
     */
    APP, // APP 스토어
    CALL, // 전화 주문
}
