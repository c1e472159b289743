/*
 * Resends to one invitee in two steps. resendInvitee returns a String, and that String is then
 * passed with the same invitee and listener to shareKakaoInviteeResend.
 */
package com.ralrarix.domain.usecase.coffeegiftevent

import com.ralrarix.domain.listener.KakaoShareDomainListener
import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeFriendInfo
import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository
import javax.inject.Inject

class ResendCoffeeGiftEventInviteeUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository
) {
    suspend operator fun invoke(
        inviteeInfo: CoffeeInviteeFriendInfo,
        kakaoShareListener: KakaoShareDomainListener
    ): Result<Unit> {
        return try {
            val messageSubjectData: String = coffeeGiftEventRepository.resendInvitee(inviteeInfo)
            // Runs only after resendInvitee returns; if either call throws, the result is a
            // failure and later steps are skipped.
            coffeeGiftEventRepository.shareKakaoInviteeResend(messageSubjectData, inviteeInfo, kakaoShareListener)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
