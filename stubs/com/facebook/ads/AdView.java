// Stand-in for the Facebook Audience Network SDK's ad view (an ad service, not rebuilt): an empty view that loads no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    /**
     * A public field, so tests can read the id; the SDK exposes getPlacementId() instead.
     */
    public final String placementId;

    public AdView(Context context, String placementId, AdSize size) { super(context); this.placementId = placementId; }
    /**
     * Does nothing, whereas the SDK requests an ad and fills the view.
     */
    public void loadAd() {}
}
