/*
 * Forwards edits of a store's price complaints to the repository unchanged, along with optional
 * new image URIs and optional already-reported image strings, and turns any thrown exception into
 * a failed Result.
 */
package com.ralrarix.domain.usecase.complaint

import android.net.Uri
import com.ralrarix.domain.model.complaint.ModifyPriceComplaintModel
import com.ralrarix.domain.repository.complaint.PriceComplaintRepository
import javax.inject.Inject

class ModifyPriceComplaintUseCase @Inject constructor(
    private val priceComplaintRepository: PriceComplaintRepository
) {
    suspend operator fun invoke(
        storeId: String,
        complaint: List<ModifyPriceComplaintModel>,
        images:List<Uri>?,
        reportedImages:List<String>?
    ): Result<Unit> = runCatching {
        priceComplaintRepository.modifyPriceComplaint(storeId, complaint, images, reportedImages)
    }
}
