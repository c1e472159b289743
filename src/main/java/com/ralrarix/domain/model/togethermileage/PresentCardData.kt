/*
 * Describes a selectable card, and because isChecked is a var, toggling it changes equals and
 * hashCode.
 */
package com.ralrarix.domain.model.togethermileage

data class PresentCardData constructor(
        val identifier: String,
        val title: String,
        val cardImageUrl: String,
        val defaultMessage: String,
        var isChecked: Boolean
)
