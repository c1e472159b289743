/*
 * Base of the pay-method items; subclasses pass a PassmoneyPayMethodViewType ordinal as viewType.
 */
package com.ralrarix.feature.passmoney.model

open class PassmoneyPayMethodItem(
    open val identifier: String,
    val viewType: Int,
)
