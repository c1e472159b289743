/*
 * Tells the host of a group order apart from the other members.
 */
package com.ralrarix.core_ui.model.order.together.type

enum class OrderTogetherUserType {
    HOST, MEMBER
}
