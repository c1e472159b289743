/*
 * Holds one named category of food options with its selection bounds and priority, mapping
 * snake_case JSON keys onto Kotlin properties.
 */
package com.ralrarix.domain.serialized.food

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Options and isCupOption may be missing from input, defaulting to an empty list and false; both
 * are var so callers can replace them.
 */
@Serializable
data class FoodOptionCategory(
        val identifier: String,
        val name: String,
        @SerialName("min_selected") val minSelected: Int,
        @SerialName("max_selected") val maxSelected: Int,
        val priority: Int,
        @SerialName("options") var foodOption: List<FoodOption> = listOf(),
        var isCupOption: Boolean = false
) : java.io.Serializable
