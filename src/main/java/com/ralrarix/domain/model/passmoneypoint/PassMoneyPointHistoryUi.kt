package com.ralrarix.domain.model.passmoneypoint

/**
 * Result of one history page request for the Java point screen: the loaded rows, or an error with
 * the HTTP status code when there was one. A null list is read as empty.
 */
class PassMoneyPointHistoryUi(
    list: List<PassMoneyPointHistoryModel>? = listOf(),
    val isError: Boolean = false,
    errorStatusCode: Int? = null,
) {
    val data: List<PassMoneyPointHistoryModel> = list ?: listOf()
    val errorCode: Int? = errorStatusCode
}
