/*
 * Menu status of a group order member, looked up by a string code.
 */
package com.ralrarix.core_ui.model.order.together.type

enum class OrderTogetherMemberMenuStatusType(val code: String) {
    PRE_PUT_MENU("ADDING_MENU"),
    PUT_MENU("ADDED_MENU");

    companion object {
        /**
         * Unknown codes fall back to PRE_PUT_MENU instead of null.
         */
        fun findByCode(code: String) = entries.find { it.code == code } ?: PRE_PUT_MENU
    }
}
