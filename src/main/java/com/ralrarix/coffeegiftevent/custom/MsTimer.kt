/*
 * Formats a millisecond countdown as minutes:seconds:hundredths and draws it in three styles that
 * switch to red once less than a minute remains. Each timer holds no state: the caller passes the
 * current millis, and every recomposition rebuilds the string by integer division. The two
 * previews hold a local millis state and lower it by 10 ms in a coroutine loop, so the timers
 * visibly tick.
 */
package com.ralrarix.coffeegiftevent.custom

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.coffeegiftevent.R
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.red500
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import java.util.Locale
import kotlinx.coroutines.delay

@Composable
fun MainMsTimer(
    modifier: Modifier = Modifier,
    millis: Long,
) {
    // Example: millis = 125340 gives totalSeconds 125, minutes 2, seconds 5, hundredths 34, shown
    // as "02:05:34". Minutes are not wrapped at 60, so 100 minutes or more shows three digits.
    val totalSeconds = millis / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    // Integer division truncates, so 999 ms shows 99 and 5 ms shows 00.
    val hundredths = (millis % 1000) / 10 // 100분의 1초 (0~99)

    // The device's default locale formats the digits, so some locales may show non-ASCII numerals.
    val time = String.format(Locale.getDefault(), "%02d:%02d:%02d", minutes, seconds, hundredths)

    Box(
        modifier = modifier
            .width(133.dp)
            .height(38.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The test is strict: at exactly 60000 (01:00:00) the normal background stays, and at
        // 59990 it turns red.
        Image(
            painter = painterResource(
                if (millis < 60000) R.drawable.img_timer_background_red else R.drawable.img_timer_background,
            ),
            contentDescription = "타이머 배경",
            modifier = Modifier.fillMaxSize(),
        )
        // The row is pinned to the end edge with 16dp padding, so a wider time string grows
        // leftward inside the fixed 133dp box.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_clock_half_filled_small),
                contentDescription = "타이머 아이콘",
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(white),
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = time,
                color = Color.White,
                style = body2ExtraBold.toTextStyle(),
            )
        }
    }
}

@Composable
fun SubMsTimer(
    modifier: Modifier = Modifier,
    millis: Long,
) {
    val totalSeconds = millis / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    val hundredths = (millis % 1000) / 10 // 100분의 1초 (0~99)

    val time = String.format(Locale.getDefault(), "%02d:%02d:%02d", minutes, seconds, hundredths)
    // One color tints both the icon and the text, so the red state applies to the whole row under
    // the same 60000 ms threshold as MainMsTimer.
    val color = if (millis < 60000) red500 else grey800
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_clock_half_filled_small),
            contentDescription = "타이머 아이콘",
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(color),
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = time,
            color = color,
            style = body2ExtraBold.toTextStyle(),
        )
    }
}

@Composable
fun ThirdMsTimer(
    modifier: Modifier = Modifier,
    millis: Long,
) {
    val totalSeconds = millis / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    val hundredths = (millis % 1000) / 10 // 100분의 1초 (0~99)

    val time = String.format(Locale.getDefault(), "%02d:%02d:%02d", minutes, seconds, hundredths)
    // Same layout and threshold as SubMsTimer, but the normal state is white instead of grey800.
    val color = if (millis < 60000) red500 else white
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_clock_half_filled_small),
            contentDescription = "타이머 아이콘",
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(color),
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = time,
            color = color,
            style = body2ExtraBold.toTextStyle(),
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun MsTimerPreview() {
    // Starts at 300000 ms, which is five minutes.
    val time = remember { mutableLongStateOf(1000 * 60L * 5) }

    PassOrderTheme {
        Column {
            MainMsTimer(
                millis = time.longValue,
            )
            SubMsTimer(
                millis = time.longValue,
            )
        }
    }

    // Keyed on Unit, the effect starts once when the preview enters composition. Each step lowers
    // state by 10 from a multiple of 10, so the loop ends at exactly 0. Each delay lasts at least
    // 10 ms, so the preview can tick slower than real time.
    LaunchedEffect(Unit) {
        while (time.longValue > 0) {
            delay(10L)
            time.longValue -= 10L
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun ThirdMsTimerPreview() {
    val time = remember { mutableLongStateOf(1000 * 60L * 5) }

    PassOrderTheme {
        Column {
            ThirdMsTimer(
                millis = time.longValue,
            )
        }
    }

    // Same countdown loop as MsTimerPreview, driving only ThirdMsTimer.
    LaunchedEffect(Unit) {
        while (time.longValue > 0) {
            delay(10L)
            time.longValue -= 10L
        }
    }
}
