package com.ralrarix.domain.serialized.common

/**
 * Naver map reverse geocode reply. Each result is one address system, named "roadaddr" or "addr",
 * with its region areas and, for road addresses, the land entry. Property names are the JSON keys.
 */
data class ResponseNaverReverseGeocode(
    val results: List<Result>? = null,
) {
    data class Result(
        val name: String? = null,
        val region: Region? = null,
        val land: Land? = null,
    )

    /**
     * area1 is the province or city, area2 the district, area3 the town and area4 the village.
     */
    data class Region(
        val area1: Area? = null,
        val area2: Area? = null,
        val area3: Area? = null,
        val area4: Area? = null,
    )

    data class Area(
        val name: String? = null,
    )

    /**
     * addition0 carries the building name in its value.
     */
    data class Land(
        val name: String? = null,
        val addition0: Addition? = null,
    )

    data class Addition(
        val value: String? = null,
    )
}
