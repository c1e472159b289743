package com.ralrarix.domain.enumset.common

/**
 * Only two kinds, so a when expression over this type needs both branches.
 */
enum class AutoBannerType {
  // 패스오더 브랜드 & 장소별 기획전용
  MAIN,
  // 요즘 인기 브랜드 - 소비자가 관심 등록한 매장 중 가장 많이 주문한 1개 브랜드 또는 관심 등록한 브랜드
  FAVORITE
}
