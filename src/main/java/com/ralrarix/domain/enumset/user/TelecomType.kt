/*
 * Carrier constants each hold a display label and map to a separate code string.
 */
package com.ralrarix.domain.enumset.user

enum class TelecomType(val type: String) {
    SKT("SKT"),
    KT("KT"),
    LG("LGU+"),
    SKT_LIGHT("SKT 알뜰폰"),
    KT_LIGHT("KT 알뜰폰"),
    LG_LIGHT("LGU+ 알뜰폰");

    /**
     * The when is exhaustive, so a new constant won't compile until it is given a code here.
     */
    fun toTelecomTypeString(): String {
        return when (this) {
            SKT -> "SKT"
            KT -> "KT"
            LG -> "LG_UPLUS"
            SKT_LIGHT -> "CHEAP_SKT"
            KT_LIGHT -> "CHEAP_KT"
            LG_LIGHT -> "CHEAP_LG_UPLUS"
        }
    }
}
