/*
 * Immutable event payload holding one boolean flag, with equality by value.
 */
package com.ralrarix.core.common.eventbus

data class ForceUpdateCheckData(val isForceUpdate: Boolean)
