/*
 * Holds one boolean metadata entry and renders it as a JSON true or false primitive.
 */
package com.ralrarix.domain.model.useraction

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

data class BooleanField(override val key: String, override val value: Boolean) :
    UserActionMetaDataField() {
    override val valueJson: JsonElement
        get() = JsonPrimitive(value)
}
