package com.ralrarix.coffeegiftevent.ui.home.screen

/**
 * 원하는 index의 리스트 key 가져오기
 *
 * @property key 리스트별 key 함수
 * @property items  key를 가져올 리스트
 */
internal class ItemKeyAt<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    /**
     * Index must lie within items, otherwise this throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
