package com.dorrefen.mobile.guide;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrefen.mobile.guide.Activity.ItemListActivity;
import com.dorrefen.mobile.guide.Model.AdsSingleton;
import com.dorrefen.mobile.guide.Utils.AdUtils;

import org.apache.commons.lang3.StringUtils;

import java.util.concurrent.TimeUnit;

/**
 * Home screen that wires buttons for more apps, sharing, rating and starting, and shows a banner
 * and a native ad. It loads an interstitial that the Start button passes through on its way to
 * ItemListActivity. Every store link is built from the store name in AdsSingleton's Adsense
 * strings. A non-cancelable rating dialog is shown from onResume, and mRateDialog keeps a dialog
 * already on screen from being stacked.
 */
public class MainActivity extends AppCompatActivity {

    private TextClock mDigital;
    private TextView  mDate;
    private Button    mBtnMore;
    private Button    mBtnShare;
    private Button    mBtnRate;
    private Button    mBtnStart;
    private ViewGroup mNativeAdLayout;
    /**
     * Holds the last dialog built by ShowRatingDialog. It is read only to tell whether that dialog
     * is still showing.
     */
    private Dialog    mRateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mDigital=findViewById(R.id.digitalClock);
        mDate=findViewById(R.id.splashdate);
        mBtnMore=findViewById(R.id.imagemore);
        mBtnShare=findViewById(R.id.imageshare);
        mBtnRate=findViewById(R.id.imagerate);
        mBtnStart=findViewById(R.id.imagestart);

        mBtnMore.setOnClickListener(v -> MoreApps());

        mBtnShare.setOnClickListener(v -> Share());

        AdUtils.showFbBanner(MainActivity.this, findViewById(R.id.banner_container), findViewById(R.id.startAppBanner), null);
        mNativeAdLayout=findViewById(R.id.id_native_ad_main);
        AdUtils.loadNativeAd(MainActivity.this,mNativeAdLayout,700);
        AdUtils.loadInterAd(MainActivity.this);
        mBtnStart.setOnClickListener(v -> AdUtils.showInterAd(MainActivity.this,new Intent(MainActivity.this,ItemListActivity.class)));



        mBtnRate.setOnClickListener(v ->RateUs());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first display and after every return, such as back from the store or
        // ItemListActivity. So the dialog comes back each time it has been dismissed.
        ShowRatingDialog();

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Hide the clock and date when a native ad is configured
        new Handler().postDelayed(() -> {
            if(StringUtils.isNotBlank(AdsSingleton.getInstance().getAdsenseStrings().getFbNativeAd()) || StringUtils.isNotBlank(AdsSingleton.getInstance().getAdsenseStrings().getAdNativeAd())){
                mDigital.setVisibility(View.GONE);
                mDate.setVisibility(View.GONE);
            }
        }, TimeUnit.SECONDS.toMillis(1));

    }

    private void ShowRatingDialog(){
        // Returns early while the previous dialog is still up. Once that dialog is dismissed, the
        // next call builds a fresh Dialog.
        if(mRateDialog!=null && mRateDialog.isShowing()) return;
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(R.layout.layout_rate_us);
        // Back presses and outside touches do not close it. Tapping the text view dismisses it, as
        // does leaving the screen.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RatingBar mRate=dialog.findViewById(R.id.layoutrateusratingbar);
        TextView mToDashboard=dialog.findViewById(R.id.layoutrateustext);

        // Returning false lets the RatingBar handle the event as well. RateUs runs once, when the
        // touch ends.
        mRate.setOnTouchListener((v, event) -> {
            if(event.getAction()==MotionEvent.ACTION_UP) RateUs();
            return false;
        });

        mToDashboard.setOnClickListener(v -> dialog.dismiss());
        mRateDialog=dialog;
        dialog.show();

    }

    private void MoreApps() {
        Intent browse=new Intent(Intent.ACTION_VIEW);
        // The store name becomes the developer id query. A name X gives the link ending in
        // developer?id=X.
        browse.setData(Uri.parse("https://play.google.com/store/apps/developer?id="+ AdsSingleton.getInstance().getAdsenseStrings().getStoreName()));
        startActivity(browse);
    }
    private void Share() {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        // The same store name is used here as the app id in the details link. createChooser asks
        // the user to pick a target app on every share.
        sharingIntent.putExtra(Intent.EXTRA_TEXT,"I suggest this app for you : "+"https://play.google.com/store/apps/details?id="+ AdsSingleton.getInstance().getAdsenseStrings().getStoreName());
        sharingIntent.setType("text/plain");
        startActivity(Intent.createChooser(sharingIntent,"Share Using"));

    }

    private void RateUs() {
        // Offline, only a toast appears. Online, the market: scheme is tried first. If no app
        // handles it, ActivityNotFoundException falls back to the https page for the same id.
        if(AdUtils.isDeviceOnline(this)){
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +AdsSingleton.getInstance().getAdsenseStrings().getStoreName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + AdsSingleton.getInstance().getAdsenseStrings().getStoreName())));
            }
        }else {
            Toast.makeText(MainActivity.this,"No Internet Connection",Toast.LENGTH_SHORT).show();
        }
    }
}
