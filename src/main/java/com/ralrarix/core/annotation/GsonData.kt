/*
 * Marker annotation kept at runtime, so reflection can detect it.
 */
package com.ralrarix.core.annotation

@Retention(AnnotationRetention.RUNTIME)
annotation class GsonData
