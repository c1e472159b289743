// Stand-in for com.google.firebase.dynamiclinks.FirebaseDynamicLinks of Firebase Dynamic Links, which resolves links only
// through the device's Google Play services (not here: the served library failed with "DynamicLinks.API is not
// available on this device"). Every lookup completes with data that holds no dynamic link (getLink() is null), so callers
// go on with the link they hold.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) instance = new FirebaseDynamicLinks();
        return instance;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return Tasks.forResult(new PendingDynamicLinkData(null));
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Uri link) {
        return Tasks.forResult(new PendingDynamicLinkData(null));
    }
}
