/*
 * Fetches a store's minimum-price complaints and complaint history by store id and code list,
 * turning each response entity into a domain model with toModel. Posting and modifying complaints
 * go straight to the data source with no mapping.
 */
package com.ralrarix.data.repository.complaint

import android.net.Uri
import com.ralrarix.data.datasource.complaint.PriceComplaintDataSource
import com.ralrarix.data.entity.response.complaint.toModel
import com.ralrarix.domain.model.complaint.MinPriceComplaintModel
import com.ralrarix.domain.model.complaint.ModifyPriceComplaintModel
import com.ralrarix.domain.model.complaint.PostPriceComplaintModel
import com.ralrarix.domain.model.complaint.PriceComplaintModel
import com.ralrarix.domain.repository.complaint.PriceComplaintRepository
import javax.inject.Inject

class PriceComplaintRepositoryImpl @Inject constructor(
    private val complaintDataSource: PriceComplaintDataSource
) : PriceComplaintRepository {
    /**
     * Items are mapped one by one in the data source's order, so an empty result stays empty.
     */
    override suspend fun getMinPriceComplaint(
        storeId: String,
        codes: List<String>
    ): List<MinPriceComplaintModel> =
        complaintDataSource.getMinPriceComplaints(storeId, codes).map { it.toModel() }

    override suspend fun getPriceComplaintHistory(
        storeId: String,
        codes: List<String>
    ): List<PriceComplaintModel> =
        complaintDataSource.getPriceComplaintHistory(storeId, codes).map { it.toModel() }

    /**
     * The return type comes from the data source call, so its result passes through unchanged;
     * images may be null.
     */
    override suspend fun requestPriceComplaint(
        storeId: String,
        images: List<Uri>?,
        complaint: List<PostPriceComplaintModel>
    ) = complaintDataSource.requestPriceComplaint(
        storeId, images, complaint
    )

    /**
     * Arguments are reordered here: the data source takes images and reportedImages before
     * complaint, so keep this call in step if either signature changes.
     */
    override suspend fun modifyPriceComplaint(
        storeId: String,
        complaint: List<ModifyPriceComplaintModel>,
        images: List<Uri>?,
        reportedImages: List<String>?
    ) = complaintDataSource.modifyPriceComplaint(
        storeId, images, reportedImages, complaint
    )
}
