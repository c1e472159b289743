/*
 * Carries two version strings, each nullable, with no checks or logic.
 */
package com.ralrarix.domain.model.common

/**
 * Property names are snake_case, unlike the camelCase models beside it.
 */
data class ForceVersion(
    val compatible_version: String?,
    val latest_version: String?
)
