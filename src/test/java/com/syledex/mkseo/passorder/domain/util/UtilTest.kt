/*
 * Checks that makeUriFromView returns null when the media store accepts the insert but cannot open
 * the new row's file. It does this by registering FullMediaStore under MediaStore.AUTHORITY before
 * the call.
 */
package com.syledex.mkseo.passorder.domain.util

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilTest {
    @Test
    fun aPictureTheFullStorageRefusesGivesNoUri() {
        // Registered with Robolectric's content resolver, so MediaStore URIs resolved from the
        // activity reach this provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.setupContentProvider(FullMediaStore::class.java))
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Laid out at 10 × 10 pixels so the view has a size to draw from.
        val view = View(screen).apply { layout(0, 0, 10, 10) }
        assertNull(makeUriFromView(screen, view))
    }
}

/** A media store on a full storage: the row is made, but its file can't be written (openFile throws). */
class FullMediaStore : ContentProvider() {
    override fun onCreate() = true
    /**
     * insert always succeeds and returns the given URI with 1 appended as a path segment, so the
     * caller gets a row to write into.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "1")
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) = null
    override fun getType(uri: Uri): String? = null
    /**
     * delete reports one row removed, whatever it is asked to delete.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 1
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
