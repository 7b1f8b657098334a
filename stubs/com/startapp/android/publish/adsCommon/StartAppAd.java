// Stand-in for the StartApp SDK's interstitial and splash (an ad service, not rebuilt): no ad is ever ready.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.ads.splash.SplashConfig;

public class StartAppAd {
    public StartAppAd(Context context) {}

    /**
     * Shows nothing, whereas the SDK displays a splash ad over the activity.
     */
    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {}
    public void loadAd() {}
    /**
     * Always false, so AdUtils.showInterAd never calls showAd and only starts the intent; the SDK
     * reports true once an ad has loaded.
     */
    public boolean isReady() { return false; }
    public void showAd() {}
}
