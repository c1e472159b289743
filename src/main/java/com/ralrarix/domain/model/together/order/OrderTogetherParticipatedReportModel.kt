package com.ralrarix.domain.model.together.order

import java.time.LocalDate

data class OrderTogetherParticipatedReportModel(
    val lastParticipatedDateMember: LocalDate?,
    val lastOrderMenuCount: Int,
    val participatedCountOfRenewedOrderTogether: Int,
    val participatedCountOfLegacyOrderTogether: Int,
    val lastOrderDateWithMultiMenus: LocalDate?,// 여러 메뉴를 주문한 마지막 날짜
    // 함께 주문하기 배너 노출 횟수 정보
    val orderTogetherExposureCount: Map<OrderTogetherBannerType, Int>?,
    // 마지막으로 참여한 주문함께하기의 대표자 이름
    val lastParticipatedOrderTogetherHostName: String?
) {
    val isOverParticipatedRenewedOrderTogether =
        participatedCountOfRenewedOrderTogether >= 3// 새로운 주문함께하기 3회 이상 참여 여부
    val isParticipatedRenewedOrderTogether = participatedCountOfRenewedOrderTogether > 0
    val isMultiMenusLastOrder = lastOrderMenuCount >= 2// 2개의 메뉴 이상 주문했는가
    /**
     * This is computed once at construction from the current date, and the limit is inclusive, so
     * a date exactly 30 days ago counts.
     */
    val isIn30DaysParticipatedOrderTogether =
        lastParticipatedDateMember != null && lastParticipatedDateMember >= LocalDate.now()
            .minusDays(30)// 30일 안에 주문 함께하기에 참석한적이 있는가
    val isParticiaptedLegacyOrderTogether = participatedCountOfLegacyOrderTogether > 0// 기존 주문 함께하기에 참석했는지 여부
    /**
     * minusMonths clamps to month end, so from May 31 the limit becomes Feb 28 or 29.
     */
    val isIn3MonthsMultiMenusOrder = lastOrderDateWithMultiMenus != null && lastOrderDateWithMultiMenus >= LocalDate.now()
        .minusMonths(3)// 3개월 안에 2개 이상의 메뉴를 주문했는지 여부
    /**
     * Returns 0 when the map is null or lacks this type.
     */
    fun getExposureCount(type: OrderTogetherBannerType): Int = orderTogetherExposureCount?.get(type) ?: 0// 특정 배너 화면 노출횟수 구하기
}
