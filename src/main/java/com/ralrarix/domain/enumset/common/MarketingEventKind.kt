package com.ralrarix.domain.enumset.common

/**
 * Both 100-won kinds are shared deals, split only by brand versus store scope.
 */
enum class MarketingEventKind {
  //일반 이벤트
  ETC,
  // 브랜드 100원 공용
  BRAND_100DEAL,
  // 매장 100원 공용
  STORE_100DEAL
}
