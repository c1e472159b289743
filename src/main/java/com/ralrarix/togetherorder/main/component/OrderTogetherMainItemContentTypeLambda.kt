/*
 * Maps a list index to a content type by applying the item selector to items[index].
 */
package com.ralrarix.togetherorder.main.component

internal class OrderTogetherMainItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any?{
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType.invoke(item)
    }
}
