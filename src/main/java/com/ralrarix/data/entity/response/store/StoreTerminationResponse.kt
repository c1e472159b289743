/*
 * Converts a Gson-read store termination record into the domain StoreTerminations, deciding
 * whether the store counts as terminated and reformatting its scheduled date.
 */
package com.ralrarix.data.entity.response.store

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.enumset.mileage.StoreServiceTerminationKind
import com.ralrarix.domain.model.store.StoreTerminations
import com.ralrarix.domain.util.formatDateString

data class StoreTerminationResponse(
    @SerializedName("is_exists")
    val isExists: Boolean,
    @SerializedName("store_service_termination_identifier")
    val storeTerminationIdentifier: String,
    @SerializedName("service_termination_kind")
    val serviceTerminationKind: Int,
    @SerializedName("scheduled_termination_date")
    val terminationDate: String
) {
    fun toStoreTerminations(): StoreTerminations {
        // True only when the record exists and its kind matches GENERAL_TERMINATION or
        // OUT_OF_BUSINESS; isExists=false gives false whatever the kind.
        val isTerminated = isExists && (serviceTerminationKind == StoreServiceTerminationKind.GENERAL_TERMINATION.value ||
                serviceTerminationKind == StoreServiceTerminationKind.OUT_OF_BUSINESS.value)
        return StoreTerminations(
            isTerminated,
            this.terminationDate.formatDateString("yyyy\ub144 MM\uc6d4 dd\uc77c")
        )
    }
}
