/*
 * Reads and sets the text of a tab's PassorderTabItem custom view; setting is posted to the parent
 * view, so it runs later.
 */
package com.ralrarix.designsystem.views.tablayout

import com.google.android.material.tabs.TabLayout.Tab

val Tab.passorderTabView: PassorderTabItem?
    get() = customView as? PassorderTabItem

fun Tab.setPassorderTabText(text: String) {
    parent?.post {
        passorderTabView?.text = text
    }
}

val Tab.passorderTabText: String
    get() = passorderTabView?.text.toString()
