/*
 * Pass money statuses, each with its own integer code, looked up by constant name.
 */
package com.ralrarix.domain.enumset.passmoney

enum class EnumPassMoneyStatus(val code: Int) {
    CHARGED(1),
    CHARGE_FAILED(-4),
    CHARGE_CANCELED(-1),
    USED(0),
    USAGE_CANCELED(-3),
    REFUNDED(-5),
    EXPIRED(2);



    companion object{
        fun getEnumPassMoneyStatus(name: String):EnumPassMoneyStatus{
            // Matching is on the exact constant name, not on code, so any unknown or differently
            // cased name falls back to EXPIRED.
            return values().firstOrNull { it.name == name } ?: EXPIRED
        }
    }
}
