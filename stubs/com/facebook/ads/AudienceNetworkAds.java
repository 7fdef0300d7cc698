package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network ad SDK, which is not rebuilt: it only notes that it was started. */
public final class AudienceNetworkAds {
    public static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
