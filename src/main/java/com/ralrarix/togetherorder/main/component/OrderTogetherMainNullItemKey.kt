package com.ralrarix.togetherorder.main.component

/**
 * Item selector that never yields a value.
 */
internal object OrderTogetherMainNullItemKey : (Any?) -> Nothing? {
    /**
     * Always null, whatever the item, including a null item.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
