/*
 * Metadata field holding an enum constant, turned into JSON by its own supplied serializer.
 */
package com.ralrarix.domain.model.useraction

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

data class EnumField<T : Enum<T>>(
    override val key: String,
    override val value: T,
    private val serializer: KSerializer<T>
) : UserActionMetaDataField() {
    /**
     * The serializer normally comes from the builder's reified enum function, which resolves it
     * for T.
     */
    override val valueJson: JsonElement
        get() = Json.Default.encodeToJsonElement(serializer, value)
}
