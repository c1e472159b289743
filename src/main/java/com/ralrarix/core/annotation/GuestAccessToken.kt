/*
 * Runtime-retained marker for functions only, detectable on methods by reflection.
 */
package com.ralrarix.core.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class GuestAccessToken
