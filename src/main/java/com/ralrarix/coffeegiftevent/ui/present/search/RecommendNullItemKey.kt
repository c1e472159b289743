package com.ralrarix.coffeegiftevent.ui.present.search

/** 추천 친구 리스트 항목 기본값 (null) */
internal object RecommendNullItemKey : (Any?) -> Nothing? {
  /**
   * Null for every item; a null key makes the lazy list key by position.
   */
  override fun invoke(item: Any?) = null
}
