/*
 * Contact with a starred flag, where getComparisonValue joins every field except id.
 */
package com.ralrarix.domain.serialized.user

data class StarredContactInfo(
    val id: String,
    val name: String,
    val phoneNumber: String,
    val isStarred: Boolean
) {
    fun getComparisonValue() =
        name + phoneNumber + isStarred
}
