/*
 * Fetches the sharing link for one sales post from the mileage market repository and returns its
 * Result unchanged.
 */
package com.ralrarix.domain.usecase.collectingmarket

import com.ralrarix.domain.model.mileagemarket.GetCollectingMarketSharingLinkModel
import com.ralrarix.domain.repository.MileageMarketRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCollectingMarketSharingLinkUseCase @Inject constructor(
    private val mileageMarketRepository: MileageMarketRepository,
) {
    /**
     * Suspends for the repository call, and a failure reaches the caller inside the Result instead
     * of as a thrown exception.
     */
    suspend operator fun invoke(salesPostIdentifier: String): Result<GetCollectingMarketSharingLinkModel> =
        mileageMarketRepository.getCollectingMarketSharingLink(salesPostIdentifier)
}
