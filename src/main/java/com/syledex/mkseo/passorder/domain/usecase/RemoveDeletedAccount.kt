/*
 * Returns the accounts minus every one whose identifier equals deletedUUID. With no match the
 * input list itself comes back; otherwise the result is a filtered list of copies.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.domain.serialized.passmoney.BankAccount

internal fun removeDeletedAccount(accountList: List<BankAccount>,
                                  deletedUUID: String): List<BankAccount> {
    val targetModel = accountList.find { it.identifier == deletedUUID }
            ?: return accountList
    return accountList.map { it.copy() }.filter { it.identifier != targetModel.identifier }
}
