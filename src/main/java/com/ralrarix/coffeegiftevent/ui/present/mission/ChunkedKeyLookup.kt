package com.ralrarix.coffeegiftevent.ui.present.mission

// Maps a lazy-list index to the key of the item at that position.
class ChunkedKeyLookup<T>(
    private val key: (T) -> Any,
    private val list: List<T>
) : (Int) -> Any {
    /**
     * The index must be within list, or this throws; the key is never null.
     */
    override fun invoke(index: Int): Any = key(list[index])
}
