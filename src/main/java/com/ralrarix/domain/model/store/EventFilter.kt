/*
 * Exposes an optional search event filter for types that carry one.
 */
package com.ralrarix.domain.model.store

import com.ralrarix.domain.enumset.search.SearchEventFilter

interface EventFilter {
    val searchEventFilter: SearchEventFilter?
}
