/*
 * Gives each mission state a short label and a longer text, and maps a raw name back to a state.
 */
package com.ralrarix.domain.enumset.coffeegiftevent

enum class CoffeeGiftEventMissionStatus(val summary: String, val description: String) {
    CREATED("수령 대기", "커피 쿠폰을 받기 전이에요"),
    RECEIVED("커피 수령", "커피 쿠폰을 받았어요"),
    /**
     * Several states share identical text, so the text alone can't tell them apart.
     */
    WAIT_INVITEE_REWARD_ISSUE("패써 가입", "와우, 패써가 되었어요"),
    FAILED_INVITEE_REWARD_ISSUE("패써 가입", "와우, 패써가 되었어요"),
    SIGNED_UP("패써 가입", "와우, 패써가 되었어요"),

    SUCCESS("첫 주문 완료", "쿠폰함을 확인하세요\uD83C\uDF89"),
    WAIT_INVITER_REWARD_ISSUE("첫 주문 완료", "쿠폰함을 확인하세요\uD83C\uDF89"),
    FAILED_INVITER_REWARD_ISSUE("첫 주문 완료", "쿠폰함을 확인하세요\uD83C\uDF89"),

    INELIGIBLE_SEGMENT("초대 불가", "초대에 응할 수 없는 상태에요"),
    EXPIRED("초대 불가", "친구가 다른 초대에 응했어요"),
    WITHDRAWAL("초대 불가", "탈퇴한 회원입니다");

    companion object {
        fun formatToEnum(enumString: String): CoffeeGiftEventMissionStatus {
            // Exact, case-sensitive name match; an unknown or empty string yields CREATED.
            return entries.find { it.name == enumString } ?: CREATED
        }
    }
}
