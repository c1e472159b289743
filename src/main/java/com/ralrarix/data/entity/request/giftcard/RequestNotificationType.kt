/*
 * Has no serialization annotation, so any JSON key comes from the property name.
 */
package com.ralrarix.data.entity.request.giftcard

data class RequestNotificationType(
    val type: String
)
