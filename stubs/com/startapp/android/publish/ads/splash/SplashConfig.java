// Stand-in for the StartApp SDK's splash settings (an ad service, not rebuilt).
package com.startapp.android.publish.ads.splash;

public class SplashConfig {
    public enum Theme { ASHEN_SKY }
    public enum Orientation { PORTRAIT }

    /**
     * Every setter drops its argument and only returns this for chaining, whereas the SDK's
     * SplashConfig keeps the values for its splash screen.
     */
    public SplashConfig setTheme(Theme theme) { return this; }
    public SplashConfig setAppName(String appName) { return this; }
    public SplashConfig setLogo(int logo) { return this; }
    public SplashConfig setOrientation(Orientation orientation) { return this; }
}
