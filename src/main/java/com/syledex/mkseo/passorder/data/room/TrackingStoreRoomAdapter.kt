/*
 * Deletes every tracking row whose order identifier matches, off the caller's thread on the IO
 * dispatcher.
 */
package com.syledex.mkseo.passorder.data.room

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrackingStoreRoomAdapter @Inject constructor(
    private val trackingStore: TrackingStoreDatabase
) {

    fun cancelTracking(orderUUID: String){
        // Returns before deletion runs; the fresh scope belongs to no caller, so nothing cancels
        // it.
        CoroutineScope(Dispatchers.IO).launch {
            val dao = trackingStore.trackingDao()
            val trackingStores = dao.loadAllTrackingStores()

            val trackingOrderIds = trackingStores.filter {
                it.orderIdentifier == orderUUID
            }

            // No match skips the delete.
            if(trackingOrderIds.isNotEmpty()){
                trackingStore.trackingDao().deleteTrackingStore(*trackingOrderIds.toTypedArray())
            }
        }
    }
}
