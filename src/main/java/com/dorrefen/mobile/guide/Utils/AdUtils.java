/*
 * Static helpers that screens call to check connectivity and place ads. StartApp is started with
 * the stored app id, and one StartApp interstitial is kept in a static field between loadInterAd
 * and showInterAd. Facebook views are built from the ids in AdsSingleton. initAd, loadNativeAd and
 * showFbBanner all read AdsSingleton, so GuideApplication must have filled it first.
 */
package com.dorrefen.mobile.guide.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.dorrefen.mobile.guide.Model.AdsSingleton;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.apache.commons.lang3.StringUtils;

/** Facebook's banner and native ad when their ids are set, else StartApp's banner. */
public class AdUtils {
    /**
     * Shared by every activity. Each loadInterAd replaces it, and it stays null until the first
     * load.
     */
    private static StartAppAd mInterAd;

    public static boolean isDeviceOnline(Context context) {
        // getActiveNetworkInfo returns null when no network is active, which is why the null check
        // comes before isConnected.
        NetworkInfo info=((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info!=null && info.isConnected();
    }

    public static void initAd(Activity activity) {
        StartAppSDK.init(activity, AdsSingleton.getInstance().getAdsenseStrings().getStartAppId(), false);
    }

    public static void loadInterAd(Activity activity) {
        mInterAd=new StartAppAd(activity);
        mInterAd.loadAd();
    }

    public static void showInterAd(Activity activity, Intent intent) {
        if(mInterAd!=null && mInterAd.isReady()){
            mInterAd.showAd();
        }
        // The intent is started whether or not an ad was ready, so navigation never waits on an
        // ad.
        activity.startActivity(intent);
    }

    public static void loadNativeAd(Activity activity, ViewGroup layout, int height) {
        String id=AdsSingleton.getInstance().getAdsenseStrings().getFbNativeAd();
        // A blank id hides the slot and adds no view, so the slot takes no space.
        if(StringUtils.isBlank(id)){
            layout.setVisibility(View.GONE);
            return;
        }
        AdView adView=new AdView(activity, id, AdSize.RECTANGLE_HEIGHT_250);
        // The layout height is set in pixels to the caller's value and does not follow the 250
        // size requested from the ad.
        layout.getLayoutParams().height=height;
        layout.addView(adView);
        adView.loadAd();
    }

    public static void showFbBanner(Activity activity, ViewGroup container, View startAppBanner, AdSize size) {
        String id=AdsSingleton.getInstance().getAdsenseStrings().getFbBannerAd();
        if(StringUtils.isBlank(id)){
            container.setVisibility(View.GONE);
            return;
        }
        // A null size falls back to the 50-high banner.
        AdView adView=new AdView(activity, id, size==null ? AdSize.BANNER_HEIGHT_50 : size);
        container.addView(adView);
        // The StartApp banner is hidden only when a Facebook banner id exists. With a blank id the
        // container is hidden and the StartApp banner stays.
        startAppBanner.setVisibility(View.GONE);
        adView.loadAd();
    }
}
