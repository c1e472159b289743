package com.ralrarix.coffeegiftevent.ui.present.search

/** 일반 친구 리스트 항목 기본값 (null) */
internal object NormalNullItemKey : (Any?) -> Nothing? {
  /**
   * Null for every item; a null key makes the lazy list key by position.
   */
  override fun invoke(item: Any?) = null
}
