/*
 * Sends the change price to the pass bank data source and returns its Boolean result.
 */
package com.ralrarix.data.repository

class ChangePassMoneyAction(
    private val repository: MileageMarketRepositoryImpl,
    private val changePrice:Long
) {

    suspend operator fun invoke(): Boolean {
        // toInt() keeps only the low 32 bits of the Long price.
        return repository.passBankDataSource.postChangePassMoney(changePrice.toInt())
    }
}
