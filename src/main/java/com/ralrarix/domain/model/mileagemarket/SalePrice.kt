/*
 * Wraps a single sale price as a typed value that is compared by its price.
 */
package com.ralrarix.domain.model.mileagemarket

data class SalePrice(val price: Int)
