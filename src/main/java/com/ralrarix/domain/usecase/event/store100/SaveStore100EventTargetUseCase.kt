package com.ralrarix.domain.usecase.event.store100

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * 1000매장 이벤트 대상 여부 저장 UseCase 클래스입니다.
 */
@Singleton
class SaveStore100EventTargetUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    /**
     * 1000매장 이벤트 대상 여부를 저장합니다.
     */
    operator fun invoke(isStore100EventAvailable: Boolean) =
        sharedPrefRepository.setIsStore100EventAvailable(isStore100EventAvailable)
}
