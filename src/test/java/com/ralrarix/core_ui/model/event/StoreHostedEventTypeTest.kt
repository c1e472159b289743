/*
 * Composes an Image for the active and the inactive picture of every StoreHostedEventType entry in
 * a ComponentActivity. painterResource throws on a resource type it cannot load, so the test
 * passes only if every picture can be painted.
 */
package com.ralrarix.core_ui.model.event

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.res.painterResource
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreHostedEventTypeTest {

    @Test
    fun eachEventKindsNewsImageActiveAndStoppedIsOneComposeCanPaint() {
        // The store news header paints them with painterResource, which takes vectors and rasters only.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Column {
                StoreHostedEventType.entries.forEach {
                    Image(painterResource(it.activeImage), null)
                    Image(painterResource(it.inactiveImage), null)
                }
            }
        }
        // Idling the main looper runs the composition, where any picture that cannot be painted
        // throws.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
