/*
 * Fetches the store's price complaint history for the given codes and keeps only entries whose
 * status matches the SUBMITTED type name; failures become a failed Result.
 */
package com.ralrarix.domain.usecase.complaint

import com.ralrarix.core.common.type.PriceComplaintStatusType
import com.ralrarix.domain.model.complaint.PriceComplaintModel
import com.ralrarix.domain.repository.complaint.PriceComplaintRepository
import javax.inject.Inject

class GetPriceComplaintHistoryUseCase @Inject constructor(
    private val complaintRepository: PriceComplaintRepository
) {
    suspend operator fun invoke(
        storeId: String, codes: List<String>
    ):Result<List<PriceComplaintModel>> = runCatching {
        complaintRepository.getPriceComplaintHistory(storeId, codes).filter {
            // The match is on the raw status string, so every other status, including unknown
            // ones, is dropped.
            it.status == PriceComplaintStatusType.SUBMITTED.typeName
        }
    }
}
