/*
 * Builds a friend-invitation link by having the pass link repository create one from the stored
 * user identifier and nickname. The returned address is then prefixed with the pass link base URL.
 * Any failure, including a null identifier or nickname or a blank address, falls back to
 * UrlValue.createFriendInvitePassLink.
 */
package com.ralrarix.domain.usecase.passlink

import com.ralrarix.core.common.constant.UrlValue
import com.ralrarix.core.common.url.PassLinkBaseUrl
import com.ralrarix.domain.repository.PassLinkRepository
import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class PostCreateFriendInvitationPassLinkUrlUseCase @Inject constructor(
    private val passLinkRepository: PassLinkRepository,
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository
) {
    // 패스링크 생성에 실패하면 기본 친구초대 링크를 반환
    suspend operator fun invoke(): String {
        val userInfo = sharedPrefRepo.sharedPrefUserInfo
        val bridgeId = userInfo.identifier
        val userName = userInfo.nickname
        return kotlin.runCatching {
            val passlinkResult = passLinkRepository.postCreatePassLink(
                "PASSLINK_PREDEFINED_KEY",
                userId = bridgeId!!,
                userNickname = userName!!
            )
            // Throwing here sends a blank address into the same fallback as a failed request.
            if (passlinkResult.passlinkAddress.isBlank()) throw Exception("Passlink address is empty")
            "${PassLinkBaseUrl}/${passlinkResult.passlinkAddress}"
        }.getOrNull() ?: UrlValue.createFriendInvitePassLink(bridgeId, userName)
    }
}
