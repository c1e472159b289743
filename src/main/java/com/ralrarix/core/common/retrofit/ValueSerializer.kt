package com.ralrarix.core.common.retrofit

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Decodes a JSON primitive holding a number into a boxed Double or Int, chosen from the element's
 * content.
 */
object ValueSerializer : JsonContentPolymorphicSerializer<Any>(Any::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Any> {
        // A whole number such as 5 decodes as Int, any other number as Double.
        // Objects and arrays throw at jsonPrimitive.
        return if (element.jsonPrimitive.intOrNull != null) Int.serializer() as DeserializationStrategy<Any>
        else if (element.jsonPrimitive.doubleOrNull != null) Double.serializer() as DeserializationStrategy<Any>
        else throw SerializationException("Unexpected type for value")
    }
}
