/*
 * Exception subclass with no fields or message, so only its type carries meaning.
 */
package com.ralrarix.core.common.exception

class OverTryLimitPasswordException : Exception()
