/*
 * Sets up the slokalist layout with three ad areas: a container handed to a posted DispatchTask, a
 * bottom ad view built directly in onCreate, and a native ad shown through a TemplateView inside
 * nativeAdParentLayout. The native loader gets a NativeAdCallback for the loaded ad and a
 * HideLayoutCallback on the parent layout through AdListenerAdapter. A request is then sent either
 * on ThreadPools.backgroundExecutor or directly, depending on two runtime Boolean checks.
 * maybeShowAd shares its timing and counter state in CalendarUtils with the other sloka screens
 * and may show the EmojiInitializer interstitial on back press and resume.
 */
package com.velbenia.telugucalendarpanchangam2019;

import app.article.detail.AdInitListener;
import app.article.detail.CalendarUtils;
import app.article.detail.HideLayoutCallback;

import app.tasks.DispatchTask;

import jobs.TaskRunnable;

import analytics.EmojiInitializer;

import ads.AdLoader;

import client.AdRequestFactory;
import client.AdListenerAdapter;
import client.AdsService;
import client.AdsRuntime;
import client.AdsSdk;
import client.FallbackAdOptions;
import client.AdLoaderDelegate;
import client.MobileAdsInitializer;
import client.NativeAdLoaderBuilder;
import client.NativeAdManager;
import client.RequestConfiguration;
import client.RequestConfigBuilder;

import sdk.AdLog;
import sdk.ThreadPools;

import Z1.a_2;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.D7;
import com.google.android.gms.internal.ads.Ha;
import com.google.android.gms.internal.ads.e8;
import com.google.android.gms.internal.ads.q9;
import com.google.firebase.analytics.FirebaseAnalytics;

import g.g_2;

import nativead.NativeAdCallback;


import java.util.Calendar;


public class Slokas extends g_2 {

    public FrameLayout topAdContainer;
    public FrameLayout bottomAdContainer;
    /**
     * topAdView is not assigned in this class, so every use null-checks it. bottomAdView is
     * created in onCreate before any other lifecycle method runs, so it is used without a check.
     */
    public N1.g_2 topAdView;
    public N1.g_2 bottomAdView;

    public FirebaseAnalytics mFirebaseAnalytics;

    public static final int DEFAULT_TYPE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slokalist);

        MobileAds.initialize(this, new AdInitListener());

        topAdContainer = findViewById(R.id.ad_container_slokas);
        // post defers the DispatchTask to the UI thread's message queue, so it runs after onCreate
        // rather than inside it.
        topAdContainer.post(new DispatchTask(this, 23));

        MobileAds.initialize(this, new AdInitListener());

        // Find the Ad Container
        bottomAdContainer = (FrameLayout) findViewById(R.id.ad_container_native);

        String BANNER_AD_UNIT_ID = getString(R.string.banner_ad_unit_id_native);

        // Instantiate an AdView view
        bottomAdView = new N1.g_2(this);
        bottomAdView.setAdUnitId(BANNER_AD_UNIT_ID);

        // removeAllViews leaves bottomAdView as the only child, even if the container already held
        // views from the layout.
        bottomAdContainer.removeAllViews();
        bottomAdContainer.addView(bottomAdView);

        N1.f_2 adSize;
        adSize = N1.f_2.b(this);

        q4.c_2 requestBuilder = i0.a_2.t(
                bottomAdView, adSize);

        N1.e bottomAdRequest = new N1.e(requestBuilder);
        // The request is handed to bottomAdView only after the view has its unit id and sits in
        // its container.
        bottomAdView.b(bottomAdRequest);

        LinearLayout nativeAdParentLayout = findViewById(R.id.native_ad_parent_layout);
        TemplateView nativeAdTemplateView = findViewById(R.id.native_ad_raceresultTemplateView);

        MobileAdsInitializer.getInstance().initialize(Slokas.this, null);

        String nativeAdUnitId = getString(R.string.admob_native_ad_unit_id_slokas);

        AdsService adsService = AdsSdk.instance.adsService;
        // build receives this activity and false, and its result is cast to NativeAdManager. Each
        // listener call below may throw RemoteException; each is caught and logged, so setup
        // continues.
        NativeAdManager nativeAdManager = (NativeAdManager) new NativeAdLoaderBuilder(adsService, Slokas.this,
                nativeAdUnitId, new Ha()).build(Slokas.this, false);
        // The callback gets the template view, its parent layout, 16 and false, and is passed into
        // q9 as the native-ad listener.
        NativeAdCallback nativeAdCallback = new NativeAdCallback(nativeAdTemplateView, nativeAdParentLayout, 16, false);

        try {
            nativeAdManager.setNativeAdListener(new q9(nativeAdCallback, 1));
        } catch (RemoteException e) {
            AdLog.logError("Failed to add google native ad listener", e);
        }

        // HideLayoutCallback is bound to the same parent layout and attached through
        // AdListenerAdapter as the general ad listener.
        HideLayoutCallback hideLayoutCallback = new HideLayoutCallback(nativeAdParentLayout);
        try {
            nativeAdManager.setAdListener(new AdListenerAdapter(hideLayoutCallback));
        } catch (RemoteException e) {
            AdLog.logError("Failed to set AdListener.", e);
        }
        // If getAdLoader throws, a fallback AdLoader built on FallbackAdOptions is used, so
        // nativeAdLoader is non-null on every path below.
        AdLoader nativeAdLoader = null;
        try {
            nativeAdLoader = new AdLoader(Slokas.this, nativeAdManager.getAdLoader());
        } catch (RemoteException e) {
            AdLog.logWarning("Failed to build AdLoader.", e);
            nativeAdLoader = new AdLoader(Slokas.this, new AdLoaderDelegate(new FallbackAdOptions()));
        }

        // This configuration is used by both load paths below.
        RequestConfigBuilder requestConfigBuilder = new RequestConfigBuilder();
        requestConfigBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
        RequestConfiguration requestConfiguration = new RequestConfiguration(requestConfigBuilder);

        Context context = nativeAdLoader.context;
        D7.a(context);
        // Load on a background thread when the SDK flags allow it
        if (((Boolean) e8.c.s()).booleanValue()) {
            if (((Boolean) AdsRuntime.instance.settings.getFlag(D7.La)).booleanValue()) {
                // On this path TaskRunnable sends the request off the UI thread and onCreate
                // returns early, so the screen-view logging is repeated here; otherwise this path
                // would never log it.
                ThreadPools.backgroundExecutor.execute(new TaskRunnable(nativeAdLoader, 22, requestConfiguration));

                mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                mFirebaseAnalytics.logEvent("Slokas", null);
                return;
            }
        }

        try {
            // Direct path: the request is built from the loader's context and the configuration
            // and sent on the calling thread. A RemoteException is only logged, and the screen
            // view is still recorded below.
            nativeAdLoader.loader.loadAd(AdRequestFactory.createRequest(context, requestConfiguration));
        } catch (RemoteException e) {
            AdLog.logWarning("Failed to load ad.", e);
        }

        // FIREBASE: Track screen view
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent("Slokas", null);
    }

    /**
     * Shows the interstitial ad when enough seconds have passed since the stored time
     * and the shared counter is high enough.
     */
    public final void maybeShowAd() {
        // Any exception, such as a non-numeric threshold string or a null appEvents reaching
        // Integer.valueOf, lands in the empty catch, and no ad is shown.
        try {
            // Whole seconds since the shared adTimerStart, truncated. For example, 2999 ms gives
            // 2.
            long timeElapsed = (Calendar.getInstance().getTimeInMillis() - CalendarUtils.adTimerStart) / 1000;

            // The counter rises on each call before the test, whether or not an ad is then shown.
            CalendarUtils.adClickCount = CalendarUtils.adClickCount + 1;

            // Blank values get defaults of 3 seconds, 0 events and 60 recurring seconds; null
            // values stay null.
            if(CalendarUtils.appTime != null && CalendarUtils.appTime.equals("")) {
                CalendarUtils.appTime = "3";
            }
            if(CalendarUtils.appEvents != null && CalendarUtils.appEvents.equals("")) {
                CalendarUtils.appEvents = "0";
            }
            if(CalendarUtils.appTimeRecur != null && CalendarUtils.appTimeRecur.equals("")) {
                CalendarUtils.appTimeRecur = "60";
            }

            // Once adShown is 1, the threshold switches to appTimeRecur, and the shared appTime stays
            // overwritten for later callers.
            if(CalendarUtils.adShown == 1) {
                CalendarUtils.appTime = CalendarUtils.appTimeRecur;
            }

            // Example: 10 s elapsed, appTime "3" and appEvents "0" pass as soon as the
            // counter reaches 1.
            if (CalendarUtils.appTime != null && timeElapsed > Integer.valueOf(CalendarUtils.appTime) && CalendarUtils.adClickCount > Integer.valueOf(CalendarUtils.appEvents)) {
                getApplicationContext();
                // When the static interstitial is null, the method ends quietly, having only
                // raised the counter.
                a_2 interstitialAd = EmojiInitializer.interstitialAd;

                if(interstitialAd != null){
                    // FIREBASE: Track lead generation

                    Bundle params = new Bundle();
                    params.putLong(FirebaseAnalytics.Param.ITEM_ID, 3);
                    // mFirebaseAnalytics is assigned on both exits of onCreate, so it is set here.
                    // This screen logs ITEM_ID 3, while SlokaDetail and SlokasList log 4.
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.GENERATE_LEAD, params);

                    interstitialAd.c(Slokas.this);
                }
            }
        }
        catch(Exception e) {

        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The back press is counted by maybeShowAd only after the superclass has handled it.
        maybeShowAd();
    }

    /** Called before the activity is destroyed. */
    @Override
    public final void onDestroy() {
        if (topAdView != null) {
            topAdView.destroy();
        }
        // The top view is null-checked but the bottom one is not, since onCreate always creates
        // bottomAdView. Both are destroyed before super.onDestroy.
        bottomAdView.destroy();
        super.onDestroy();
    }

    /** Called when returning to the activity. */
    @Override
    public final void onResume() {
        super.onResume();

        // maybeShowAd runs on every resume, including the first after onCreate, so opening this
        // screen raises the shared counter.
        maybeShowAd();

        if (topAdView != null) {
            topAdView.resume();
        }
        bottomAdView.resume();
    }

    /** Called when leaving the activity. */
    @Override
    public final void onPause() {
        if (topAdView != null) {
            topAdView.pause();
        }
        // Both ad views are paused before the superclass call, the reverse of onResume.
        bottomAdView.pause();
        super.onPause();
    }
}
