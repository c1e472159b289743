/*
 * Picks the event model for a store news content object by reading that object's type field before
 * decoding it.
 */
package com.ralrarix.data.entity.response.news

import com.ralrarix.domain.model.event.storehosted.StoreHostedEventBase
import com.ralrarix.domain.model.event.storehosted.StoreHostedEventCouponModel
import com.ralrarix.domain.model.event.storehosted.StoreHostedEventDiscountModel
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object StoreNewsContentDeserializer : JsonContentPolymorphicSerializer<StoreHostedEventBase>(StoreHostedEventBase::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<StoreHostedEventBase> {
        // A missing or null type, or any value but MENU_DISCOUNT_EVENT, decodes as a coupon;
        // content that is not an object, or a type that is an array or object, throws.
        return when (element.jsonObject["type"]?.jsonPrimitive?.contentOrNull) {
            "MENU_DISCOUNT_EVENT" -> StoreHostedEventDiscountModel.serializer()
            else -> StoreHostedEventCouponModel.serializer()
        }
    }
}
