/*
 * Two constants, START and END, with no fields or behaviour attached.
 */
package com.ralrarix.domain.enumset.user

enum class DisturbTimeEnum {
    START, END
}
