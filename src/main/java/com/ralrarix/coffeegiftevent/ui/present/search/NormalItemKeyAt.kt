package com.ralrarix.coffeegiftevent.ui.present.search

/** 일반 친구 리스트 항목 키 생성 */
internal class NormalItemKeyAt(
    private val key: (Any) -> Any,
    private val items: List<List<*>>,
) : (Int) -> Any {
  /**
   * Key comes from the chunk at index; out-of-range index throws.
   */
  override fun invoke(index: Int): Any = key(items[index])
}
