package com.ralrarix.domain.usecase.event.store100

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * 로컬에 저장된 1000매장 이벤트 대상 여부 불러오기 UseCase 클래스입니다.
 */
@Singleton
class GetLocalStore100EventTargetUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    /**
     * 로컬에 저장된 1000매장 이벤트 대상 여부를 반환합니다.
     */
    operator fun invoke() = sharedPrefRepository.getIsStore100EventAvailable()
}
