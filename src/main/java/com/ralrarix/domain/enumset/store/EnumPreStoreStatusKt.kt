/*
 * Maps a nullable Int code to EnumPreStoreStatus, falling back to ACTIVE when the code is null or
 * matches no entry.
 */
@file:JvmName("EnumPreStoreStatusKt")

package com.ralrarix.domain.enumset.store

// int 값 확장 함수
fun Int?.getEnumPreStoreStatus(): EnumPreStoreStatus
= EnumPreStoreStatus.entries.firstOrNull() {
    it.code == this
} ?: EnumPreStoreStatus.ACTIVE
