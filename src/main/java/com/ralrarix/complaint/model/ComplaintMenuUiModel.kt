/*
 * A menu identified by code, with its original price and display name.
 */
package com.ralrarix.complaint.model

data class ComplaintMenuUiModel(
	val code: String,
	val originalPrice: Int,
	val name: String,
)
