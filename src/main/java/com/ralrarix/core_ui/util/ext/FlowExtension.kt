/*
 * Collects a Flow only while the owner's lifecycle is at least minActiveState, STARTED by default,
 * running onEach for each value.
 */
package com.ralrarix.core_ui.util.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 특정 생명주기내에서만 eventState 를 가동시켜준다.
 */
fun <T> Flow<T>.launchWithLifecycle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    onEach: suspend (T) -> Unit,
) {
    // flowWithLifecycle cancels collection below the state and restarts it on return; launchIn
    // ties the job to lifecycleScope, ending it on destroy.
    flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
        .onEach(onEach)
        .launchIn(lifecycleOwner.lifecycleScope)
}
