/*
 * Three point-kind constants with no attached values or lookup.
 */
package com.ralrarix.domain.enumset.togethermileage

enum class EnumPresentPointType {
    PASS_ORDER_POINT,
    STORE_POINT,
    STORE_STAMP
}
