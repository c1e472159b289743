/*
 * Unchecked exception with a fixed code and a default Korean message that callers can override.
 */
package com.ralrarix.core.common.exception

class InvalidAnnotationCombinationException(
    override val message: String = "UserAccessToken Annotation과 GuestAccessToken Annotation은 동시에 사용할 수 없습니다."
) : RuntimeException() {

    val code: Int = 498

}
