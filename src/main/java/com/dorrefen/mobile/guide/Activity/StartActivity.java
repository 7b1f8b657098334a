/*
 * Entry screen that branches on connectivity. When online, it calls AdUtils.initAd, shows a
 * StartApp splash, and loads an interstitial and a native ad. It also holds the Start button
 * behind a progress bar for five seconds, after which Start goes through AdUtils.showInterAd
 * toward MainActivity. When offline, it hides the progress and note views, shows a large notice,
 * and turns Start into a relaunch of the app. onStart repeats the five-second hold whenever the
 * device is online.
 */
package com.dorrefen.mobile.guide.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrefen.mobile.guide.MainActivity;
import com.dorrefen.mobile.guide.Model.AdsSingleton;
import com.dorrefen.mobile.guide.R;
import com.dorrefen.mobile.guide.Utils.AdUtils;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.concurrent.TimeUnit;

public class StartActivity extends AppCompatActivity {

    private LinearLayout mBtnStart;
    private ProgressBar mProgressbar;
    private TextView mStartTextView;
    private TextView mMessageTextView;
    private TextView mTextViewInterested;
    private ViewGroup mNativeAdLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        mBtnStart=findViewById(R.id.btnstart);
        mProgressbar=findViewById(R.id.progressbarstart);
        mStartTextView=findViewById(R.id.noteTv);
        mMessageTextView=findViewById(R.id.textView2);
        mTextViewInterested=findViewById(R.id.interested);

        if(AdUtils.isDeviceOnline(this)){
            AdUtils.initAd(StartActivity.this);
            // The splash takes its app name from AdsSingleton's Adsense strings, so those must
            // already be readable here.
            StartAppAd.showSplash(this,savedInstanceState,new SplashConfig()
                            .setTheme(SplashConfig.Theme.ASHEN_SKY)
                            .setAppName(AdsSingleton.getInstance().getAdsenseStrings().getAppName())
                            .setLogo(R.drawable.logo).setOrientation(SplashConfig.Orientation.PORTRAIT)
            );
            AdUtils.loadInterAd(StartActivity.this);
            mBtnStart.setOnClickListener(v ->AdUtils.showInterAd(StartActivity.this,new Intent(StartActivity.this,MainActivity.class)));
            mNativeAdLayout=findViewById(R.id.id_native_ad);
            AdUtils.loadNativeAd(StartActivity.this,mNativeAdLayout,800);
            // Start stays hidden while the progress bar shows. The delayed runnable swaps them
            // back after TimeUnit.SECONDS.toMillis(5), which is 5000 ms.
            mBtnStart.setVisibility(View.GONE);
            mProgressbar.setVisibility(View.VISIBLE);
            // new Handler() binds to the looper of the thread running onCreate, the main thread,
            // so the posted runnable may touch views.
            new Handler().postDelayed(() -> {
                mBtnStart.setVisibility(View.VISIBLE);
                mProgressbar.setVisibility(View.GONE);
            }, TimeUnit.SECONDS.toMillis(5));
        }else{
            // No listener leads to MainActivity in this branch, so the relaunch set below is the
            // only action Start offers.
            mProgressbar.setVisibility(View.GONE);
            mStartTextView.setVisibility(View.GONE);
            mTextViewInterested.setVisibility(View.GONE);
            mBtnStart.setVisibility(View.VISIBLE);
            // Relaunch the app from its launcher entry
            mBtnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLaunchIntentForPackage returns the launcher activity of this same
                    // package. With CLEAR_TOP, activities above an existing instance of it in the
                    // task are removed.
                    Intent mIntent =getBaseContext().getPackageManager()
                            .getLaunchIntentForPackage(getBaseContext().getPackageName());
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mIntent);
                }
            });
            // The size is in scaled pixels, the TextView default unit.
            mMessageTextView.setTextSize(40);
            mMessageTextView.setGravity(Gravity.CENTER);
            mMessageTextView.setText("YOU ARE NOT CONNECTED TO INTERNET! PLEASE CONNECT TO INTERNET AND RESTART THE APP!");

        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after onCreate on every launch and on every return, so when online Start is
        // hidden for another five seconds. On first launch this overlaps the timer posted in
        // onCreate.
        if(!AdUtils.isDeviceOnline(this)) return;
        mBtnStart.setVisibility(View.GONE);
        mProgressbar.setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> {
            mBtnStart.setVisibility(View.VISIBLE);
            mProgressbar.setVisibility(View.GONE);
        }, TimeUnit.SECONDS.toMillis(5));

    }
}
