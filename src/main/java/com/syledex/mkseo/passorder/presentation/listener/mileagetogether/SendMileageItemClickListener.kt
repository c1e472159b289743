/*
 * A fun interface, so callers can pass a lambda that receives the chosen SendMileageStoreData.
 */
package com.syledex.mkseo.passorder.presentation.listener.mileagetogether

import com.ralrarix.domain.model.togethermileage.SendMileageStoreData

fun interface SendMileageItemClickListener {
    fun sendMileage(sendMileageInfo: SendMileageStoreData)
}
