/*
 * Returns a constant free sale mileage count of ten without reading any data source.
 */
package com.ralrarix.data.repository

private class FreeSaleMileageCountAction() {

    suspend operator fun invoke(): Int = 10
}
