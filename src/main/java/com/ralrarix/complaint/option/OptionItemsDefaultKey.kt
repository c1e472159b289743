/*
 * Key function that ignores its argument and always returns null.
 */
package com.ralrarix.complaint.option

internal val OptionItemsDefaultKey = { _: Any? -> null }
