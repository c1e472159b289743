/*
 * Seven plain constants naming main branding states, carrying no attached data.
 */
package com.ralrarix.domain.enumset.common

enum class EnumMainBrandingState {
  TIME,
  BENEFIT,
  CORONA,
  BOSS,
  UTIL,
  EASY,
  PASSER
}
