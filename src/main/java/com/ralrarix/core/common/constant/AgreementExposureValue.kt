/*
 * Holds one compile-time integer constant, PASSBANK.
 */
package com.ralrarix.core.common.constant

object AgreementExposureValue {
    const val PASSBANK: Int = 32
}
