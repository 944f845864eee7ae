// Stand-in for the ad SDK's entry point, as no registry serves the SDK and an ad service is not
// rebuilt.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static TTAdConfig sConfig;
    private static final TTAdManager sAdManager = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
