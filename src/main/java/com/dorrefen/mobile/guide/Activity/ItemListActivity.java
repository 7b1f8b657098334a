/*
 * Lists the titles and descriptions held by InformationsSingleton. A tap on a row builds an intent
 * for ItemDetailActivity with that row's pair. The intent is handed to AdUtils.showInterAd rather
 * than started by the activity itself.
 */
package com.dorrefen.mobile.guide.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrefen.mobile.guide.Adapter.MyListAdapter;
import com.dorrefen.mobile.guide.Model.InformationsSingleton;
import com.dorrefen.mobile.guide.R;
import com.dorrefen.mobile.guide.Utils.AdUtils;

public class ItemListActivity extends AppCompatActivity {
    private ListView mListView;
    /**
     * These field initializers read the singleton when the activity instance is constructed,
     * before onCreate. The two arrays are indexed by the same position, so they must line up entry
     * for entry.
     */
    String[] mDescription= InformationsSingleton.getInstance().getDescriptions();
    String[] mTitle= InformationsSingleton.getInstance().getTitles();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_list);

        MyListAdapter mAdapter=new MyListAdapter(this,mDescription,mTitle);
        mListView=findViewById(R.id.listviewitem);

        mListView.setAdapter(mAdapter);

        AdUtils.showFbBanner(ItemListActivity.this, findViewById(R.id.banner_container), findViewById(R.id.startAppBanner), null);
        // The interstitial is loaded once in onCreate, ahead of the showInterAd calls made from
        // the click listener.
        AdUtils.loadInterAd(ItemListActivity.this);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            Intent mIntent=new Intent(ItemListActivity.this,ItemDetailActivity.class);
            // The adapter is built from these same arrays, so a row's position selects its own
            // description and title.
            mIntent.putExtra("description",mDescription[position]);
            mIntent.putExtra("title",mTitle[position]);
            AdUtils.showInterAd(ItemListActivity.this,mIntent);

        });

    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
