/*
 * Declares callbacks for store list interactions; each passes the store's UUID or model, and all
 * three pass either the store model or a position.
 */
package com.syledex.mkseo.passorder.domain.listener

import android.widget.TextView
import com.ralrarix.domain.model.store.StoreModel

interface MainStoreListClickListener {
    fun clickStoreListItem(storeUUID: String, storeInfo: StoreModel)
    fun clickBookMarkIcon(storeInfo: StoreModel, position: Int)
    fun clickReopenNotification(view: TextView, storeUUID: String, position: Int)
}
