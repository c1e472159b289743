package com.ralrarix.domain.usecase.notice

import com.ralrarix.domain.model.common.Notice
import com.ralrarix.domain.repository.NoticeRepository
import javax.inject.Inject
import javax.inject.Named

class GetNoticeInfoUseCase @Inject constructor(
    @Named("Notice") private val noticeRepository: NoticeRepository,
) {
    /**
     * Any exception from the repository comes back as a failed Result and is not thrown.
     */
    suspend operator fun invoke(noticeIdentifier: String): Result<Notice> = runCatching {
        noticeRepository.getNoticeInfo(noticeIdentifier)
    }
}
