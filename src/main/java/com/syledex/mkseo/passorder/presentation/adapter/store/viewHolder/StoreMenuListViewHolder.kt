package com.syledex.mkseo.passorder.presentation.adapter.store.viewHolder

/**
 * The event name is inserted as given, without trimming or escaping.
 */
internal fun getEventSoldOutTitle(sharedEventName: String): String {
    return "과연 $sharedEventName 이걸 알까?"
}
