/*
 * Two submitter types, PASSER and ADMIN, with no attached values.
 */
package com.ralrarix.domain.enumset.store

enum class EnumSubmitterType {
    PASSER,
    ADMIN,
}
