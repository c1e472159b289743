/*
 * Defines the query key that begins each gateway's serverQuery string.
 */
@file:JvmName("EnumPaymentGatewayKt")

package com.ralrarix.domain.enumset.pay

private const val SERVER_RETURN_API_QUERY_KEY = "pg_company"
