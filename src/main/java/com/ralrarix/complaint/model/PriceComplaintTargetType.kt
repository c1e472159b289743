/*
 * The kinds of price complaint target, each carrying a Korean display label in typeName.
 */
package com.ralrarix.complaint.model

enum class PriceComplaintTargetType(val typeName: String) {
	MENU("메뉴"),
	OPTION("옵션")
}
