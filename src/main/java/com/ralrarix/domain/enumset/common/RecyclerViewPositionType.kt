/*
 * Tags a RecyclerView position as header, ordinary item or footer, without extra data.
 */
package com.ralrarix.domain.enumset.common

enum class RecyclerViewPositionType {
  HEADER,
  ITEM,
  FOOTER
}
