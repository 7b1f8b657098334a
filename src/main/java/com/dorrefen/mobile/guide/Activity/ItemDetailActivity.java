/*
 * Shows one item's title and description, taken from the launching intent's extras, with the title
 * upper-cased, and then sets up a banner and a native ad in this screen's layout.
 */
package com.dorrefen.mobile.guide.Activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrefen.mobile.guide.R;
import com.dorrefen.mobile.guide.Utils.AdUtils;

public class ItemDetailActivity extends AppCompatActivity {
    private TextView mTextTitle;
    private TextView mTextDescription;
    private String   mDescription;
    private String   mTitle;
    private ViewGroup mNativeAdLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_detail);

        // Both extras must be present. getExtras() and the title string are dereferenced directly.
        // ItemListActivity supplies both keys when a row is tapped.
        mDescription=getIntent().getExtras().getString("description");
        mTitle=getIntent().getExtras().getString("title").toUpperCase();

        mTextDescription=findViewById(R.id.itemdetaildescription);
        mTextTitle=findViewById(R.id.itemdetailtitle);

        mTextDescription.setText(mDescription);
        mTextTitle.setText(mTitle);

        AdUtils.showFbBanner(ItemDetailActivity.this, findViewById(R.id.banner_container), findViewById(R.id.startAppBanner), null);
        mNativeAdLayout=findViewById(R.id.id_native_ad_main);
        AdUtils.loadNativeAd(ItemDetailActivity.this,mNativeAdLayout,700);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
