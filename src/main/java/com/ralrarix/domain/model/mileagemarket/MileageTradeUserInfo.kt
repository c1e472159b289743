/*
 * Serializable user summary whose fields all default to empty, so missing keys still decode.
 */
package com.ralrarix.domain.model.mileagemarket

import kotlinx.serialization.Serializable

@Serializable
data class MileageTradeUserInfo(
  val identifier: String = "",
  val name: String = "",
  val profileUrl: String = ""
)
