// Stand-in for the ad SDK's entry point, as no registry serves the SDK and an ad service is not
// rebuilt.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static final TTAdManager sAdManager = new TTAdManager();

    /**
     * No setting changes the stand-in's ads, so there is nothing to keep.
     */
    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
