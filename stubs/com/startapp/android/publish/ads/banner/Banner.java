// Stand-in for the StartApp SDK's banner view (an ad service, not rebuilt): an empty view.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Banner extends View {
    /**
     * An empty view, whereas the SDK's Banner loads and shows a banner ad itself once it is laid
     * out.
     */
    public Banner(Context context, AttributeSet attrs) { super(context, attrs); }
}
