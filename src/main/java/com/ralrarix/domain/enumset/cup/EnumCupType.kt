/*
 * Pairs each of three cup types with a cupName string.
 */
package com.ralrarix.domain.enumset.cup

enum class EnumCupType(val cupName : String) {
  DISPOSABLE("일회용컵 보증금"),
  PERSONAL("개인용컵"),
  NOTHING(""),
}
