/*
 * Two-valued enum for store targeting: NONE or NEAR.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

enum class TargetStoreType {
    NONE, NEAR
}
