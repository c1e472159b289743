/*
 * Maps a list index to a key by applying the key selector to items[index].
 */
package com.ralrarix.togetherorder.main.component

internal class OrderTogetherMainItemKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any?{
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return key.invoke(item)
    }
}
