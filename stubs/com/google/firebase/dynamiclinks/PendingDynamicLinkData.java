// Stand-in for com.google.firebase.dynamiclinks.PendingDynamicLinkData of Firebase Dynamic Links: a resolved link's target
// (null when there is none, as FirebaseDynamicLinks here answers); the callers read only the link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {
    private final Uri link;

    protected PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
