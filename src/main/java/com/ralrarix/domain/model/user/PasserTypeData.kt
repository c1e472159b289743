/*
 * Groups an integer level with a title and an integer image id.
 */
package com.ralrarix.domain.model.user

data class PasserTypeData (
    val level: Int,
    val title: String,
    val imgId: Int,
    )
