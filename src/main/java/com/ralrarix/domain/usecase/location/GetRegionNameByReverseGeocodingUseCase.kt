/*
 * Builds a region label from Naver reverse geocoding of a coordinate by joining the first result's
 * area2 and area3 names; a failed call gives an empty string.
 */
package com.ralrarix.domain.usecase.location

import com.ralrarix.domain.repository.MapRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetRegionNameByReverseGeocodingUseCase @Inject constructor(
    @Named("Map") private val mapRepository: MapRepository,
) {
    suspend operator fun invoke(latitude: Double, longitude: Double): String {
        var regionName = StringBuilder()
        // The query puts longitude first, so latitude 37.5 and longitude 127.0 become
        // "127.0,37.5".
        runCatching { mapRepository.getReverseGeocodeFromNaver("$longitude,$latitude") }
            .onSuccess {
                it.results?.firstOrNull()?.let { result ->
                    val regionArea2 = result.region?.area2?.name ?: ""
                    val regionArea3 = result.region?.area3?.name ?: ""

                    regionName.append(regionArea2).apply {
                        // The space goes in only after a non-blank area2, so area2 "A" with area3
                        // "B" gives "A B", while an empty area2 gives just "B".
                        if (regionArea2.isNotBlank()) {
                            append(" ")
                        }
                    }.append(regionArea3)
                }
            }.onFailure {
                regionName.clear()
            }

        return regionName.toString()
    }
}
