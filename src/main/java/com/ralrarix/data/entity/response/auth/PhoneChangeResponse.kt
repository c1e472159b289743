/*
 * Holds a kotlinx.serialization phone-change reply and maps it unchanged into the domain
 * PhoneChange.
 */
package com.ralrarix.data.entity.response.auth

import com.ralrarix.domain.model.auth.PhoneChange
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key phone matches its property name; only is_authenticated is renamed.
 */
@Serializable
class PhoneChangeResponse(
    val phone : String,
    @SerialName("is_authenticated")val isAuthenticated : Boolean,
) {
    fun toPhoneChange(): PhoneChange {
        return PhoneChange(
            phone = this.phone,
            isAuthenticated = this.isAuthenticated
        )
    }
}
