// Stand-in for the StartApp SDK's start-up (an ad service, not rebuilt): it serves no ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    /**
     * Does nothing, whereas the SDK's init registers the app id and starts serving ads.
     */
    public static void init(Context context, String appId, boolean returnAds) {}
}
