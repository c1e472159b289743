/*
 * Scroll requests; the only one asks to return to the top.
 */
package com.ralrarix.feature.search

sealed interface ScrollingEvent {
    data object ScrollToTop : ScrollingEvent
}
