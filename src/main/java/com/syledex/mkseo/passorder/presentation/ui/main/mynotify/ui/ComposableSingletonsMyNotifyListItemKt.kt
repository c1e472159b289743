/*
 * Holds two shared composable lambdas as fields, so list items reuse one instance each instead of
 * building a new lambda on every composition. Each wraps one item lambda with
 * composableLambdaInstance under a fixed key, with tracking off. The first wraps the title row and
 * the second the empty placeholder.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.mynotify.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public object `ComposableSingletons$MyNotifyListItemKt` {
  internal var lambda_1: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-800185837, false, ComposableSingletonsMyNotifyListItemKt1) as Function3<LazyItemScope, Composer, Int, Unit>

  internal var lambda_2: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(663317806, false, ComposableSingletonsMyNotifyListItemKt2) as Function3<LazyItemScope, Composer, Int, Unit>
}
