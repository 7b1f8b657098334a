/*
 * Holds one process-wide AdsenseStrings, created eagerly. It returns null until GuideApplication
 * sets it, and then every caller that dereferences it throws NullPointerException.
 */
package com.dorrefen.mobile.guide.Model;

public class AdsSingleton {
    private static final AdsSingleton instance=new AdsSingleton();
    private AdsenseStrings mAdsenseStrings;

    public static AdsSingleton getInstance() {
        return instance;
    }

    public AdsenseStrings getAdsenseStrings() {
        return mAdsenseStrings;
    }

    public void setAdsenseStrings(AdsenseStrings adsenseStrings) {
        mAdsenseStrings=adsenseStrings;
    }
}
