/*
 * Builds a new HashMap holding the same key-value entries as the receiver.
 */
package com.ralrarix.core.common.util

fun <K, V> HashMap<K, V>.deepCopy(): HashMap<K, V> {
    val copy = HashMap<K, V>()

    for ((key, value) in this) {
        copy[key] = value
    }

    return copy
}
