/*
 * Four plain constants; no fields, lookup or ordering logic is attached.
 */
package com.ralrarix.domain.enumset.user

enum class UserDuplicateEnum {
    CI_DUPLICATE_ONE,
    CI_DUPLICATE_TWO_MORE,
    ONLY_PHONE_DUPLICATE,
    NOTHING
}
