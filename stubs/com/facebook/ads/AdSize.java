// Stand-in for the Facebook Audience Network SDK's ad sizes (an ad service, not rebuilt).
package com.facebook.ads;

/**
 * Only two sizes exist here; the SDK offers more, such as BANNER_HEIGHT_90.
 */
public enum AdSize { BANNER_HEIGHT_50, RECTANGLE_HEIGHT_250 }
