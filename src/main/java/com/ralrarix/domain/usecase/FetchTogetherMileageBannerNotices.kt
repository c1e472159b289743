package com.ralrarix.domain.usecase

import com.ralrarix.domain.serialized.common.ResponseNoticeBanner

/**
 * 함께 적립 화면 상단에 노출할 배너 목록 요청이다.
 */
suspend fun GiftUseCase.fetchTogetherMileageBannerNotices(): List<ResponseNoticeBanner> =
    noticeRepo.getBannerList(
        1,
        10,
        2,
        1,
        1,
    )
