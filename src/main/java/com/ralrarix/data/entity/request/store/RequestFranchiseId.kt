/*
 * Groups several identifier strings into one list for a single request.
 */
package com.ralrarix.data.entity.request.store

data class RequestFranchiseId(
    val identifiers : List<String>
)
