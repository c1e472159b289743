/*
 * Price complaint states, each carrying its code as typeName.
 */
package com.ralrarix.core.common.type

enum class PriceComplaintStatusType(val typeName: String) {
    SUBMITTED("SUBMITTED"), // 접수완료
    REQUESTED("REQUESTED") // 검토중
}
