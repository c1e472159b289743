/*
 * Invite screen tabs, each carrying the label text it displays.
 */
package com.ralrarix.togetherorder.invite.model

enum class OrderTogetherInviteTab(val text: String) {
    RECENT_INVITE("최근 같이주문"),
    IN_CONTACT("연락처 초대");
}
