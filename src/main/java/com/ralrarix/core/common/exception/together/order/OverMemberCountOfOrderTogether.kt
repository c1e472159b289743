/*
 * Exception with no fields or data, so callers tell it apart by its type alone.
 */
package com.ralrarix.core.common.exception.together.order

class OverMemberCountOfOrderTogether : Exception("")
