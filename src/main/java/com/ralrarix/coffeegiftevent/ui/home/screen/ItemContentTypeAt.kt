package com.ralrarix.coffeegiftevent.ui.home.screen

/**
 * 원하는 index의 리스트 type 가져오기
 *
 * @property contentType 리스트별 type
 * @property items type을 가져올 리스트
 */
internal class ItemContentTypeAt<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    /**
     * Index must lie within items, otherwise this throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
