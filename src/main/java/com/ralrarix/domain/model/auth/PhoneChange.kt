/*
 * Holds a phone number and whether it has been authenticated.
 */
package com.ralrarix.domain.model.auth

data class PhoneChange (
    val phone: String,
    val isAuthenticated: Boolean,
)
