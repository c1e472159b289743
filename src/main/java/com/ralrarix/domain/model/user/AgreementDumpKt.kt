/*
 * Converts an Agreement into an AgreementDump, turning a null identifier into empty text.
 */
@file:JvmName("AgreementDumpKt")

package com.ralrarix.domain.model.user

import com.ralrarix.domain.serialized.user.Agreement

fun Agreement.toDump(): AgreementDump = AgreementDump(
    identifier ?: "",
    selected
)
