package com.ralrarix.coffeegiftevent.ui.present.search

/** 일반 친구 리스트 항목 콘텐츠 타입 생성 */
internal class NormalItemContentTypeAt(
    private val contentType: (Any) -> Any?,
    private val items: List<List<*>>,
) : (Int) -> Any? {
  /**
   * Content type comes from the chunk at index; out-of-range index throws.
   */
  override fun invoke(index: Int): Any? = contentType(items[index])
}
