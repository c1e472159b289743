/*
 * Closed set of four singleton cases that AuthEmptyException maps to messages.
 */
package com.ralrarix.core.common.exception

sealed interface AuthEmptyType {

    data object UserIdEmpty : AuthEmptyType

    data object AccessTokenEmpty : AuthEmptyType

    data object GuestAccessTokenEmpty : AuthEmptyType

    data object Unknown: AuthEmptyType

}
