/*
 * Metadata field for any serializable object, encoded to JSON with the serializer it was built
 * with.
 */
package com.ralrarix.domain.model.useraction

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

data class CustomObjectField<T : Any>(
    override val key: String,
    override val value: T,
    private val serializer: KSerializer<T>
) : UserActionMetaDataField() {
    /**
     * Encoding runs on every read through the default Json instance, so its default settings
     * apply.
     */
    override val valueJson: JsonElement
        get() = Json.Default.encodeToJsonElement(serializer, value)
}
