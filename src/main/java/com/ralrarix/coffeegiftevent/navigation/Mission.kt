/*
 * Argument-free serializable object, kept in the navigation package as a key.
 */
package com.ralrarix.coffeegiftevent.navigation

import kotlinx.serialization.Serializable

@Serializable
object Mission
