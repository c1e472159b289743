/*
 * A franchise with a required identifier and a name that may be null.
 */
package com.ralrarix.domain.model.store

data class Franchise(
    val identifier: String,
    val name: String?,
)
