/*
 * Wraps the ComplaintService calls for price complaints on a store's menu items: fetching open
 * system complaints, reading a user's complaint history, and submitting or modifying complaints
 * with photos. Before each call, the domain models are mapped to request bodies and packed as
 * multipart. The history, submit and modify calls read the user identifier from SharedPrefModule,
 * so a user must be stored before they run.
 */
package com.ralrarix.data.datasource.complaint

import android.content.Context
import android.net.Uri
import com.ralrarix.core.common.type.PriceComplaintStatusType
import com.ralrarix.data.entity.request.complaint.MinPriceComplaintRequest
import com.ralrarix.data.entity.request.complaint.ModifyPriceComplaintRequest
import com.ralrarix.data.entity.request.complaint.PostPriceComplaintRequest
import com.ralrarix.data.entity.request.complaint.toBody
import com.ralrarix.data.entity.response.complaint.MinPriceComplaintBody
import com.ralrarix.data.entity.response.complaint.PriceComplaintHistoryBody
import com.ralrarix.data.service.ComplaintService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.data.util.multipleImageUriToMultipart
import com.ralrarix.data.util.toMultipartBody
import com.ralrarix.domain.model.complaint.ModifyPriceComplaintModel
import com.ralrarix.domain.model.complaint.PostPriceComplaintModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the application context so that image URIs can be read into multipart parts without
 * keeping an Activity alive.
 */
@Singleton
class PriceComplaintDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val complaintService: ComplaintService
) {
    suspend fun getMinPriceComplaints(
        storeId: String,
        codes: List<String>
    ): List<MinPriceComplaintBody> {
        // Status and source are fixed here, so callers pick only the store and item codes; the
        // response wrapper is unwrapped to its body list.
        return complaintService.getMinPriceComplaints(
            storeId = storeId,
            body = MinPriceComplaintRequest(
                codes = codes,
                status = PriceComplaintStatusType.SUBMITTED.typeName,
                source = "SYSTEM"
            )
        ).body
    }

    suspend fun getPriceComplaintHistory(
        storeId: String,
        codes: List<String>
    ): List<PriceComplaintHistoryBody> {
        // The !! makes this throw if no user identifier is stored.
        return complaintService.getPriceComplaintOfMenu(
            userId = SharedPrefModule.userInfo.identifier!!,
            storeId = storeId,
            codes = codes
        ).body
    }

    suspend fun requestPriceComplaint(
        storeId: String,
        images: List<Uri>?,
        complaint: List<PostPriceComplaintModel>
    ) {
        // When images is null, no image parts are built and null is passed for images.
        complaintService.postPriceComplaint(
            userId = SharedPrefModule.userInfo.identifier!!,
            storeId = storeId,
            requestBody = PostPriceComplaintRequest(complaint.map { it.toBody() }).toMultipartBody(),
            images = images?.let { multipleImageUriToMultipart(context, it, "images", false) }?.parts
        )
    }

    suspend fun modifyPriceComplaint(
        storeId: String,
        images: List<Uri>?,
        reportedImages: List<String>?,
        complaint: List<ModifyPriceComplaintModel>
    ) {
        // Unlike the submit call, storeId travels inside the JSON body; reportedImages, the
        // already uploaded image strings, become their own multipart part, and new URIs are sent
        // as images.
        complaintService.modifyPriceComplaint(
            userId = SharedPrefModule.userInfo.identifier!!,
            requestBody = ModifyPriceComplaintRequest(
                storeId = storeId,
                submissions = complaint.map { it.toBody() }
            ).toMultipartBody(),
            reportedImages = reportedImages?.toMultipartBody(),
            images = images?.let { multipleImageUriToMultipart(context, it, "images", false) }?.parts
        )
    }
}
