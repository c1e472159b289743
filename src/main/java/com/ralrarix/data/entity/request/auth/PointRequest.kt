/*
 * Has no serialization annotations, so a serializer that reads property names sees
 * user_identifiers as written.
 */
package com.ralrarix.data.entity.request.auth

data class PointRequest(
    val user_identifiers: List<String>
)
