/*
 * Decodes the Kakao account JSON with kotlinx.serialization, mapping each snake_case key to a
 * property, and converts the result to the domain account. Every property except id has a null
 * default, so a missing key yields null, while a body without id fails to decode.
 */
package com.ralrarix.data.entity.response.auth

import com.ralrarix.domain.model.user.KaKaoAccount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kakao profile of the user behind a Kakao access token (users/kakao). Only id is always present.
 */
@Serializable
data class KaKaoAccountResponse(
    @SerialName("name") val name: String? = null,
    @SerialName("nickname") val nickname: String? = null,
    @SerialName("profile_image") val profileImg: String? = null,
    @SerialName("email") val email: String? = null,
    @SerialName("gender") val gender: String? = null,
    @SerialName("birth_year") val birthYear: String? = null,
    @SerialName("birthday") val birthday: String? = null,
    @SerialName("phone") val phone: String? = null,
    @SerialName("id") val id: String,
    @SerialName("ci") val ci: String? = null,
    @SerialName("verification_hmac") val verificationHmac: String? = null,
) {
    /**
     * Copies each field one to one with no checks or defaults, so nulls pass through unchanged.
     */
    fun toKaKaoAccount(): KaKaoAccount = KaKaoAccount(
        name = name,
        nickname = nickname,
        profileImg = profileImg,
        email = email,
        gender = gender,
        birthYear = birthYear,
        birthday = birthday,
        phone = phone,
        id = id,
        ci = ci,
        verificationHmac = verificationHmac
    )
}
