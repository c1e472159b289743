package com.ralrarix.domain.model.useraction

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

data class NumberField(override val key: String, override val value: Number) :
    UserActionMetaDataField() {
    /**
     * Encodes as a JSON number literal, not a quoted string.
     */
    override val valueJson: JsonElement
        get() = JsonPrimitive(value)
}
