/*
 * Wraps an AppCompat switch view, styled with PushSwitch, as a composable whose shown state
 * follows only the checked argument. A user toggle is undone on the view at once and reported
 * through onCheckedChange, so the caller must change checked for the switch to move. On each
 * recomposition, update re-syncs the view and attaches the newly built listener, which captures
 * the current checked value.
 */
package com.ralrarix.core_ui.views.switchcompat

import android.content.Context
import android.widget.CompoundButton
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.ralrarix.core_ui.R

@Composable
fun SwitchCompat(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // PushSwitch 스타일이 적용된 컨텍스트로 스위치를 만들기
    val themedContext: Context = ContextThemeWrapper(
        context,
        R.style.PushSwitch
    )

    // 상태는 checked 로만 결정되므로 사용자의 토글은 되돌리고 콜백으로만 알림
    val switchClick: CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (checked != isChecked) {
            // Calling setChecked here fires this listener again with the reverted value, which now
            // equals checked, so the guard stops a second callback.
            button.setChecked(!isChecked)
            onCheckedChange(isChecked)
        }
    }

    val modifier = Modifier

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // AndroidView를 사용하여 인터롭
        AndroidView(
            factory = { ctx ->
                SwitchCompat(themedContext).apply {
                    // 초기 상태 설정
                    isChecked = checked

                    // 리스너 설정
                    setOnCheckedChangeListener(switchClick)
                }
            },
            update = { switch ->
                // Remove listeners temporally
                switch.setOnCheckedChangeListener(null)

                // Update switch state if not synced
                if (switch.isChecked != checked) {
                    // The listener is detached before this call so that this programmatic change
                    // is not reported back through onCheckedChange.
                    switch.setChecked(checked)
                }

                // Restore listener
                switch.setOnCheckedChangeListener(switchClick)
            }
        )
    }
}
