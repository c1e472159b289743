/*
 * Declares price-complaint operations keyed by storeId: reading minimum-price and history records
 * for a list of codes, filing new complaints, and modifying existing ones. All of them suspend.
 */
package com.ralrarix.domain.repository.complaint

import android.net.Uri
import com.ralrarix.domain.model.complaint.MinPriceComplaintModel
import com.ralrarix.domain.model.complaint.ModifyPriceComplaintModel
import com.ralrarix.domain.model.complaint.PostPriceComplaintModel
import com.ralrarix.domain.model.complaint.PriceComplaintModel

interface PriceComplaintRepository {
    suspend fun getMinPriceComplaint(storeId: String, codes: List<String>): List<MinPriceComplaintModel>
    suspend fun getPriceComplaintHistory(storeId: String, codes: List<String>): List<PriceComplaintModel>
    suspend fun requestPriceComplaint(storeId: String, images: List<Uri>?, complaint: List<PostPriceComplaintModel>)
    /**
     * New images arrive as Uris and reportedImages as Strings; either list may be null.
     */
    suspend fun modifyPriceComplaint(storeId: String, complaint: List<ModifyPriceComplaintModel>, images: List<Uri>?, reportedImages: List<String>?)
}
