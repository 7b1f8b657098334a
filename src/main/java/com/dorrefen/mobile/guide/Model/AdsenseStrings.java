/*
 * Immutable bundle of the six identifiers, fixed by the constructor and read through getters.
 * AdUtils treats a blank Facebook id as meaning that Facebook's ad is off for that slot.
 */
package com.dorrefen.mobile.guide.Model;

public class AdsenseStrings {
    private final String mAppName;
    private final String mStoreName;
    private final String mStartAppId;
    private final String mFbBannerAd;
    private final String mFbNativeAd;
    private final String mAdNativeAd;

    /**
     * No argument is checked. AdUtils tests the Facebook ids with StringUtils.isBlank, which
     * treats null, empty and whitespace-only strings alike.
     */
    public AdsenseStrings(String appName, String storeName, String startAppId, String fbBannerAd, String fbNativeAd, String adNativeAd) {
        mAppName=appName;
        mStoreName=storeName;
        mStartAppId=startAppId;
        mFbBannerAd=fbBannerAd;
        mFbNativeAd=fbNativeAd;
        mAdNativeAd=adNativeAd;
    }

    public String getAppName() {
        return mAppName;
    }

    public String getStoreName() {
        return mStoreName;
    }

    public String getStartAppId() {
        return mStartAppId;
    }

    public String getFbBannerAd() {
        return mFbBannerAd;
    }

    public String getFbNativeAd() {
        return mFbNativeAd;
    }

    public String getAdNativeAd() {
        return mAdNativeAd;
    }
}
