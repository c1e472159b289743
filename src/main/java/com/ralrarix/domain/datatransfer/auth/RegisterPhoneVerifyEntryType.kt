/*
 * Two plain constants; neither carries data nor has a text lookup.
 */
package com.ralrarix.domain.datatransfer.auth

enum class RegisterPhoneVerifyEntryType {
    ALTER,
    ALTER_NOW
}
