/*
 * Checks how FeatureToggle.SENTRY reads its flag from a Firebase database whose data comes from
 * the JSON file named by the firebase.database.json property. Each case writes a file, points the
 * property at it and clears FirebaseDatabase's static instance, so the next read uses the new
 * file. readSentry then calls getValueSynchronous and idles the main looper for the answer.
 * restore puts the property, the instance and the toggle back after each test.
 */
package com.ralrarix.core.common.feature_toggle

import android.app.Application
import android.os.Looper
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureToggleTest {
    /**
     * The rule gives each test a new temporary folder and deletes it afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun restore() {
        System.clearProperty("firebase.database.json")
        ReflectionHelpers.setStaticField(FirebaseDatabase::class.java, "instance", null)
        // isEnabled is process-wide state, and the second case sets it to false. It is put back to
        // true so later tests see the default.
        FeatureToggle.SENTRY.isEnabled = true
    }

    @Test
    fun sentryToggleIsReadFromTheDatabaseFileAndKeepsItsDefaultWhereAbsent() {
        // There is only an ios entry, so the android read finds nothing: it returns null and
        // leaves isEnabled at its default of true.
        useDatabase("""{"feature_toggle": {"sentry": {"ios": {"is_activated": false}}}}""")
        assertNull(readSentry())
        assertTrue(FeatureToggle.SENTRY.isEnabled)

        // An android entry of false is both returned and applied to isEnabled.
        useDatabase("""{"feature_toggle": {"sentry": {"android": {"is_activated": false}}}}""")
        assertEquals(false, readSentry())
        assertFalse(FeatureToggle.SENTRY.isEnabled)
    }

    /** The stand-in reads its file once per instance, so each file gets a fresh one. */
    private fun useDatabase(json: String) {
        // newFile makes a distinct file on each call, so the second case does not overwrite the
        // first case's file.
        val file = folder.newFile().apply { writeText(json) }
        System.setProperty("firebase.database.json", file.path)
        ReflectionHelpers.setStaticField(FirebaseDatabase::class.java, "instance", null)
    }

    /** As PassOrderApplication reads it at start; the answer comes on the main thread. */
    private fun readSentry(): Boolean? {
        // done stays false if the answer never arrives. assertTrue(done) then reports that,
        // instead of the test returning a misleading null.
        var done = false
        var value: Boolean? = null
        CoroutineScope(Dispatchers.Unconfined).launch {
            value = FeatureToggle.SENTRY.getValueSynchronous()
            done = true
        }
        // Runs the main-thread work queued by the read, which is where the answer comes.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(done)
        return value
    }
}
