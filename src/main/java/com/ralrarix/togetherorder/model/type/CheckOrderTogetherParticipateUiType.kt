/*
 * Chooses the dialog title and body shown before joining or creating a group order while the user
 * is already in one, based on whether they hosted the current order and whether they will host the
 * new one.
 */
package com.ralrarix.togetherorder.model.type

enum class CheckOrderTogetherParticipateUiType(val title: String, val content: String) {
    MEMBER_MEMBER(
        title = "참여 중인 같이주문을 나가고\n새로운 같이주문에 참여하시겠어요?",
        content = "[참여하기]를 누루면 기존에 참여 중이던\n같이주문에서 나가기 처리됩니다",
    ),
    HOST_MEMBER(
        title = "참여 중인 같이주문을 해산하고\n새로운 같이주문에 참여하시겠어요?",
        content = "[참여하기]를 누르면 기존에 진행 중이던\n같이주문은 해산하기 처리됩니다",
    ),
    MEMBER_HOST(
        title = "참여 중인 같이주문을 나가고\n새로운 같이주문을 만드시겠어요?",
        content = "[만들기]를 누르면 기존에 참여 중이던\n같이주문에서 나가기 처리됩니다",
    ),
    HOST_HOST(
        title = "진행 중인 같이주문을 해산하고\n새로운 같이주문을 만드시겠어요?",
        content = "[만들기]를 누르면 기존에 진행 중이던\n같이주문은 해산하기 처리됩니다",
    ),
    ;
    companion object {
        /**
         * The first flag picks the first half of the name and the second flag picks the second
         * half; for example, (false, true) matches no branch and falls through to MEMBER_HOST.
         */
        fun getType(participatedAsHost: Boolean, participateAsHost: Boolean): CheckOrderTogetherParticipateUiType {
            return when {
                participatedAsHost && !participateAsHost -> HOST_MEMBER
                participatedAsHost && participateAsHost -> HOST_HOST
                !participatedAsHost && !participateAsHost -> MEMBER_MEMBER
                else -> MEMBER_HOST
            }
        }
    }
}
