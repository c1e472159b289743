/*
 * Hands the Kakao 100-event share request, with its listener and menu-board flag, straight to the
 * repository qualified by the "User" name.
 */
package com.ralrarix.domain.usecase.user.kakao

import com.ralrarix.domain.listener.KakaoShareListener
import com.ralrarix.domain.repository.UserRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class ShareKakao100EventUseCase @Inject constructor(
    @Named("User") private val userRepository: UserRepository,
) {
    /**
     * isFromMenuBoard is false unless the caller sets it, and the listener is passed on unchanged.
     */
    operator fun invoke(listener: KakaoShareListener, isFromMenuBoard: Boolean = false) {
        userRepository.shareKakaoShare100EventTemplate(listener, isFromMenuBoard)
    }
}
