/*
 * Three states an auto-charge policy can be in: in use, changed or terminated.
 */
package com.ralrarix.domain.enumset.passmoney

enum class EnumAutoChargePolicyStatus {
    USING, CHANGED, TERMINATED
}
