/*
 * Maps a domain AccountCertificationInfo to its request body, copying phone and ci and moving hmac
 * into verificationHmac.
 */
@file:JvmName("CertificationInfoRequestKt")

package com.ralrarix.data.entity.request.auth

import com.ralrarix.domain.model.auth.AccountCertificationInfo

fun AccountCertificationInfo.toCertificationInfo(): CertificationInfoRequest {
    return CertificationInfoRequest(
        phone = phone,
        ci = ci,
        verificationHmac = hmac
    )
}
