/*
 * Downloads the O2O coupon for one store, then records that store as downloaded, and turns the
 * chain into a Result whose success value is DOWNLOADED.
 */
package com.ralrarix.domain.usecase.event.o2o

import com.ralrarix.domain.enumset.event.O2OCouponEventStoreStatusOutcome
import com.ralrarix.domain.repository.EventRepository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 下载Coupon
 */
@Singleton
class DownloadO2OCouponUseCase @Inject constructor(
    private val eventRepository: EventRepository
) {

    suspend operator fun invoke(
        storeIdentifier: String
    ): Result<O2OCouponEventStoreStatusOutcome> {


        return kotlin.runCatching {
            eventRepository.downloadO2OCoupon(
                storeIdentifier = storeIdentifier
            )
        }.mapCatching {
            // This inner runCatching absorbs any failure from saving the store, so a failed save
            // still ends in DOWNLOADED; only a failed download reaches the caller as a failure.
            kotlin.runCatching {
                eventRepository.saveDownloadedO2OStore(
                    storeIdentifier = storeIdentifier
                )
            }
        }.map {
            // Whatever the save returned is dropped here.
            O2OCouponEventStoreStatusOutcome.DOWNLOADED
        }

    }

}
