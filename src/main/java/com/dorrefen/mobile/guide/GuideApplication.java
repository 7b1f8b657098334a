/*
 * Runs once when the process starts. It copies the ad ids and the list's titles and descriptions
 * from string resources into two process-wide singletons, which AdUtils and the screens then read.
 */
package com.dorrefen.mobile.guide;

import android.app.Application;

import com.dorrefen.mobile.guide.Model.AdsSingleton;
import com.dorrefen.mobile.guide.Model.AdsenseStrings;
import com.dorrefen.mobile.guide.Model.InformationsSingleton;

/** Fills both singletons from the resources before any activity is built. */
public class GuideApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The arguments must keep the constructor's order: app name, store name, StartApp id,
        // Facebook banner id, Facebook native id, then the other native id.
        AdsSingleton.getInstance().setAdsenseStrings(new AdsenseStrings(getString(R.string.app_name),
                getString(R.string.store_name), getString(R.string.startapp_app_id), getString(R.string.fb_banner_ad),
                getString(R.string.fb_native_ad), getString(R.string.ad_native_ad)));
        // Titles and descriptions are kept as two arrays matched by index, so the two resource
        // arrays need equal lengths.
        InformationsSingleton.getInstance().setTitles(getResources().getStringArray(R.array.titles));
        InformationsSingleton.getInstance().setDescriptions(getResources().getStringArray(R.array.descriptions));
    }
}
