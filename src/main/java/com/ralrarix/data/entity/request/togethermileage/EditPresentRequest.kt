/*
 * Gson body with sender name, phone-visibility flag and optional card; isOpenPhone serializes as
 * is_phone_number_public.
 */
package com.ralrarix.data.entity.request.togethermileage

import com.google.gson.annotations.SerializedName

data class EditPresentRequest(
    @SerializedName("sent_user_name")
    val sentUserName: String,
    @SerializedName("is_phone_number_public")
    val isOpenPhone: Boolean,
    @SerializedName("card")
    val cardRequest: PresentCardRequest?,
)
