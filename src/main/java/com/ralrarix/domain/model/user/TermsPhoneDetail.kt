/*
 * Name and URL entry whose mutable isSelected flag starts false.
 */
package com.ralrarix.domain.model.user

data class TermsPhoneDetail (
    val name: String,
    val url: String,
    var isSelected: Boolean = false,
    )
