package com.ralrarix.domain.model.coffeegiftevent

import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftEventMissionStatus
import com.ralrarix.domain.enumset.coffeegiftevent.CoffeeGiftEventRewardStatus
import com.ralrarix.domain.enumset.coffeegiftevent.DefaultImageState

/**
 * 카페 선물 이벤트 초대자 친구 정보 매핑 데이터 모델
 * @property inviteeIdentifier 초청자 인입번호
 * @property profileImage 초청자 프로필 이미지
 * @property contactName 초청자 연락처 명
 * @property nickname 초청자 닉네임
 * @property phone 초청자 전화번호
 * @property createdDate 초청자 초대 날짜
 * @property isSentRemind 초청자 리마인드톡 전송 여부
 */
data class CoffeeInviteeFriendInfo(
    val inviteeIdentifier: String          = "",
    val profileImage: String?              = null,
    val defaultImageState: DefaultImageState = DefaultImageState.entries.random(), // 없을시 기본 이미지 설정
    val contactName: String                 = "",
    val nickname: String?                   = null,
    val phone: String                       = "",
    val rewardAmount: Int                   = 0, // 초청 완료에 대한 리워드
    val missionStatus: CoffeeGiftEventMissionStatus     = CoffeeGiftEventMissionStatus.CREATED,
    val rewardStatus: CoffeeGiftEventRewardStatus       = CoffeeGiftEventRewardStatus.WAITING,
    val createdDate: String                 = "",
    val priority: Int                       = 0,
    val isSentRemind: Boolean               = false,
)
{
    /**
     * Step from 0 to 3, derived from missionStatus on every read; being declared in the body, it
     * stays out of equals and copy.
     */
    val missionProgress: Int
        get() = run {
            // There is no else branch, so a new mission status entry must be mapped here before
            // this compiles.
            when(missionStatus){
                CoffeeGiftEventMissionStatus.CREATED,
                CoffeeGiftEventMissionStatus.INELIGIBLE_SEGMENT,
                CoffeeGiftEventMissionStatus.EXPIRED,
                CoffeeGiftEventMissionStatus.WITHDRAWAL ->  0
                CoffeeGiftEventMissionStatus.RECEIVED -> 1
                // Waiting or failed invitee reward issue still counts as step 2, so a failed issue
                // never lowers progress.
                CoffeeGiftEventMissionStatus.SIGNED_UP,
                CoffeeGiftEventMissionStatus.WAIT_INVITEE_REWARD_ISSUE,
                CoffeeGiftEventMissionStatus.FAILED_INVITEE_REWARD_ISSUE ->  2
                // Inviter reward states, including failure, share step 3 with SUCCESS.
                CoffeeGiftEventMissionStatus.SUCCESS,
                CoffeeGiftEventMissionStatus.WAIT_INVITER_REWARD_ISSUE,
                CoffeeGiftEventMissionStatus.FAILED_INVITER_REWARD_ISSUE ->  3
            }
        }
}
