/*
 * Joins default and a path with one slash between; toString returns default.
 */
package com.ralrarix.core.common.url

abstract class BaseUrl() {
    abstract val default: String

    override fun toString(): String = default

    protected fun getDerivedUrl(path : String): String {
        return "${default.trimEnd('/')}/${path.trimStart('/')}"
    }
}
