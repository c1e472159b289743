package com.ralrarix.receiptevent.store

/**
 * A const val is inlined, so code using it must be recompiled after a change.
 */
const val LIST_RECEIPT_EVENT_STORE_LIMIT: Int = 10
