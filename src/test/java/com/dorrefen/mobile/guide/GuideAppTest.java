/*
 * Robolectric tests that drive the app's screens end to end: the start screen online and offline,
 * the home screen's ad slots, buttons and rate dialog, and the flow from list to detail. Helpers
 * build activities, switch the shadow network off, click views and read the next intent the
 * activity started. Ad placement is steered by putting chosen AdsenseStrings into AdsSingleton
 * before the home screen is built. When a test sets nothing, the home screen uses whatever the
 * singleton already holds.
 */
package com.dorrefen.mobile.guide;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrefen.mobile.guide.Activity.ItemDetailActivity;
import com.dorrefen.mobile.guide.Activity.ItemListActivity;
import com.dorrefen.mobile.guide.Activity.StartActivity;
import com.dorrefen.mobile.guide.Model.AdsSingleton;
import com.dorrefen.mobile.guide.Model.AdsenseStrings;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GuideAppTest {
    /**
     * Store web page for this package. Rating falls back to it, and the shared text ends with it.
     */
    private static final String DETAILS = "https://play.google.com/store/apps/details?id=com.dorrefen.mobile.guide";
    /**
     * Market link that the rate button and the dialog's rating bar try first.
     */
    private static final Uri MARKET = Uri.parse("market://details?id=com.dorrefen.mobile.guide");
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Uses the package's launch intent, so StartActivity is built as the launcher would start it.
     * setup runs create, start and resume.
     */
    private StartActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(StartActivity.class, intent).setup().get();
    }

    private void offline() {
        // A null active network is the case that AdUtils.isDeviceOnline treats as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static void assertVisibility(int visibility, Activity activity, int... ids) {
        // Stops at the first id whose visibility differs. An id missing from the layout throws
        // NullPointerException.
        for (int id : ids) assertEquals(visibility, activity.findViewById(id).getVisibility());
    }

    private static void assertOpens(Class<?> activity, Intent intent) {
        // Only the target class name is compared, so an implicit intent with no component throws
        // NullPointerException here.
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Each call removes one recorded intent, and it returns null when the click started
        // nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void launchOnlineHidesStartForFiveSecondsThenOpensMain() {
        StartActivity activity = launch();
        assertVisibility(GONE, activity, R.id.btnstart);
        // Runs the main-looper work posted for the next five seconds. Once that has run, the
        // progress bar must be gone.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertVisibility(GONE, activity, R.id.progressbarstart);
        assertOpens(MainActivity.class, click(activity, R.id.btnstart));
    }

    @Test
    public void launchOfflineShowsMessageAndRelaunches() {
        offline();
        StartActivity activity = launch();
        TextView message = activity.findViewById(R.id.textView2);
        assertTrue(message.getText().toString().contains("NOT CONNECTED"));
        // Text size in pixels is 40 sp times scaledDensity; a density of 2 gives 80 px. The 0.01
        // tolerance absorbs float rounding.
        assertEquals(40 * app.getResources().getDisplayMetrics().scaledDensity, message.getTextSize(), 0.01);
        assertVisibility(GONE, activity, R.id.noteTv, R.id.interested);
        Intent relaunch = click(activity, R.id.btnstart);
        assertOpens(StartActivity.class, relaunch);
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
        // Masking checks that both flags are set and ignores any other flags on the intent.
        assertEquals(flags, relaunch.getFlags() & flags);
    }

    private static MainActivity home() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling one second lets posted work, such as ad placement, run before the assertions.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    private static MainActivity homeWithIds(String fbBanner, String fbNative, String adNative) {
        // Only the three ad ids vary; the app name, store name and StartApp id are fixed.
        AdsSingleton.getInstance().setAdsenseStrings(new AdsenseStrings("Guide", "store", "1", fbBanner, fbNative, adNative));
        return home();
    }

    @Test
    public void homeWithFacebookIdsShowsTheirAdsAndHidesClock() {
        MainActivity activity = homeWithIds("banner", "native", "");
        assertVisibility(GONE, activity, R.id.digitalClock, R.id.splashdate, R.id.startAppBanner);
        // The stub AdView exposes placementId, so the test can see which id the banner was built
        // with.
        assertEquals("banner", ((AdView) ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0)).placementId);
        ViewGroup nativeAd = activity.findViewById(R.id.id_native_ad_main);
        assertEquals(VISIBLE, nativeAd.getVisibility());
        // loadNativeAd sets the slot's height to the caller's value, here the 700 px the home
        // screen passes.
        assertEquals(700, nativeAd.getLayoutParams().height);
        assertEquals("native", ((AdView) nativeAd.getChildAt(0)).placementId);
    }

    @Test
    public void homeWithAdMobNativeIdHidesClockButNotTheFacebookSlot() {
        // With a blank Facebook native id, loadNativeAd hides its slot, while the non-blank third
        // id alone hides the clock.
        assertVisibility(GONE, homeWithIds("", "", "admob"), R.id.digitalClock, R.id.id_native_ad_main);
    }

    @Test
    public void homeWithShippedIdsKeepsClockAndStartAppBannerAndItsButtonsOpenMoreShareAndList() {
        MainActivity activity = home();
        assertVisibility(VISIBLE, activity, R.id.digitalClock, R.id.splashdate, R.id.startAppBanner);
        // The resource ids leave both Facebook slots hidden, so only the StartApp banner shows.
        assertVisibility(GONE, activity, R.id.banner_container, R.id.id_native_ad_main);
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=com.dorrefen.mobile.guide"), click(activity, R.id.imagemore).getData());
        Intent chooser = click(activity, R.id.imageshare);
        // The share button wraps an ACTION_SEND intent in a chooser whose title must be "Share
        // Using".
        assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(DETAILS));
        assertOpens(ItemListActivity.class, click(activity, R.id.imagestart));
    }

    @Test
    public void rateOpensMarketElseWebPageAndToastsOffline() {
        MainActivity activity = home();
        // No resolution check is on yet, so the market intent is recorded as started.
        assertEquals(MARKET, click(activity, R.id.imagerate).getData());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(DETAILS)), browser);
        // With activity checks on and only the web page registered, the market intent no longer
        // resolves, so the second click must fall back to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(Uri.parse(DETAILS), click(activity, R.id.imagerate).getData());
        offline();
        // Offline, the button starts nothing and shows a toast instead.
        assertNull(click(activity, R.id.imagerate));
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateDialogShowsOnEveryResumeAndOnlyItsTextDismissesIt() {
        var controller = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back must not dismiss the dialog: after pause and resume the same instance is still the
        // latest and still showing.
        dialog.onBackPressed();
        controller.pause().resume();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            dialog.findViewById(R.id.layoutrateusratingbar).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        assertEquals(MARKET, shadowOf(controller.get()).getNextStartedActivity().getData());
        // The tap opens the market exactly once; no second intent follows.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // Tapping the text is the way shown to dismiss the dialog, and the next resume shows a
        // dialog again.
        dialog.findViewById(R.id.layoutrateustext).performClick();
        assertFalse(dialog.isShowing());
        controller.pause().resume();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void listShowsEveryEntryAndTapOpensItsDetail() {
        // Expected values come straight from resources, so rows are checked against the source
        // data.
        String[] titles = app.getResources().getStringArray(R.array.titles);
        String[] descriptions = app.getResources().getStringArray(R.array.descriptions);
        ItemListActivity activity = Robolectric.buildActivity(ItemListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listviewitem);
        assertEquals(titles.length, list.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            // A null convertView makes getView inflate a fresh row for each position.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(titles[i], text(row, R.id.listitemtitle));
            assertEquals(descriptions[i], text(row, R.id.listitemdescription));
        }
        // Position 1 makes the detail screen show the second entry, with its title upper-cased.
        shadowOf(list).performItemClick(1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertOpens(ItemDetailActivity.class, detail);
        View shown = Robolectric.buildActivity(ItemDetailActivity.class, detail).setup().get().getWindow().getDecorView();
        assertEquals(titles[1].toUpperCase(), text(shown, R.id.itemdetailtitle));
        assertEquals(descriptions[1], text(shown, R.id.itemdetaildescription));
    }
}
