/*
 * Four plain constants with no fields, methods or lookup from text.
 */
package com.ralrarix.domain.datatransfer.auth

enum class CheckPayPasswordUiType {
    REGISTER, NORMAL, ALTER, EDIT
}
