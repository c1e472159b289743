/*
 * Row kinds of the store list, whose ordinals serve as RecyclerView view types.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.storehosted.adapter

enum class AllStoreHostedEventItemType {
    HEADER, STORE
}
