/*
 * Holds one compile-time integer constant, which Kotlin inlines wherever it is read.
 */
package com.ralrarix.core.common.exception

const val LIMIT_PAY_PASSWORD_ERROR = 5
