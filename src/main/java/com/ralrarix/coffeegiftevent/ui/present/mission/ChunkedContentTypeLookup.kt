package com.ralrarix.coffeegiftevent.ui.present.mission

// Maps a lazy-list index to the content type of the item at that position.
class ChunkedContentTypeLookup<T>(
    private val contentType: (T) -> Any?,
    private val list: List<T>
) : (Int) -> Any? {
    /**
     * The index must be within list, or this throws; null is allowed.
     */
    override fun invoke(index: Int): Any? = contentType(list[index])
}
