/*
 * Submits new price complaints for a store, with optional image URIs, through the repository;
 * arguments pass through as given, and any thrown exception is returned as a failed Result.
 */
package com.ralrarix.domain.usecase.complaint

import android.net.Uri
import com.ralrarix.domain.model.complaint.PostPriceComplaintModel
import com.ralrarix.domain.repository.complaint.PriceComplaintRepository
import javax.inject.Inject

class PostPriceComplaintUseCase @Inject constructor(
    private val priceComplaintRepository: PriceComplaintRepository
) {
    suspend operator fun invoke(
        storeId: String, images: List<Uri>?, complaint: List<PostPriceComplaintModel>
    ): Result<Unit> = runCatching {
        priceComplaintRepository.requestPriceComplaint(storeId, images, complaint)
    }
}
