/*
 * Models a terms agreement as an identifier plus an agreed flag, serializable by both Kotlin and
 * Java, and encodes a list of them as one JSON array.
 */
package com.ralrarix.domain.model.user

import com.ralrarix.core.common.util.KotlinSerializationUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlin.jvm.JvmStatic

@Serializable
data class AgreementDump(

    @SerialName("terms_identifier")
    val termsIdentifier: String = "",

    val agreement: Boolean = false
) : java.io.Serializable {

    companion object {
        @JvmStatic
        fun serializeAgreementDumps(agreementDumps: List<AgreementDump>): String {
            // Encoded with the shared defaultJson settings, with the identifier written under the
            // key terms_identifier.
            return KotlinSerializationUtil.defaultJson.encodeToString(
                ListSerializer(serializer()),
                agreementDumps
            )
        }
    }
}
