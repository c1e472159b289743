package com.ralrarix.complaint.select

import androidx.compose.runtime.Composable
import com.ralrarix.complaint.model.PriceComplaintTargetType

/**
 * File JVM representing the Kotlin singleton object inside a lambda expression, or a top-level
 * expression. These singleton classes are created once and shared for all usages of a given
 * lambda.
 */
@Suppress("NonJvmStaticInObject", "ktlint:standard:property-naming")
internal object ComposableSingletonsMenuOrOptionSelectScreenKt {
  /**
   * Built once and reused wherever referenced. Renders an unselected OPTION item whose click does
   * nothing.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    MenuOrOptionSelectItem(
        type = PriceComplaintTargetType.OPTION,
        isSelected = false,
        onClickType = {},
    )
  }
}
