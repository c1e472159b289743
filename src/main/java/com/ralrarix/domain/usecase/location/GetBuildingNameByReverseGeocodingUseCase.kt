/*
 * Extracts a building name from a Naver reverse-geocoding response by taking the first result
 * whose land addition0 value is non-blank.
 */
package com.ralrarix.domain.usecase.location

import com.ralrarix.domain.serialized.common.ResponseNaverReverseGeocode

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetBuildingNameByReverseGeocodingUseCase @Inject constructor() {
    operator fun invoke(
        naverReverseGeocode: ResponseNaverReverseGeocode,
    ): String? {
        var buildingName: String? = null

        naverReverseGeocode.results?.let {
            for (result in it) {
                buildingName = result.land?.addition0?.value
                if (buildingName.isNullOrBlank()) {
                    // Reset so that a blank value from the last result is never returned; null
                    // results, no results or only blank values all give null.
                    buildingName = null
                    continue
                }

                break
            }
        }

        return buildingName
    }
}
