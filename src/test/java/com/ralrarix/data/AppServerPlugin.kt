package com.ralrarix.data

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/** Points the app at [appServer] in each Robolectric sandbox before its first application starts, whichever test comes first. */
class AppServerPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        appServer
    }
}
