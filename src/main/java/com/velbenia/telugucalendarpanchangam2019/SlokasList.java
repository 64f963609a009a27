/*
 * Sets up the slokalistfull layout: a posted DispatchTask on the ad container, a screen-view
 * event, and 23 buttons that each get a SlokaListClickListener carrying a distinct number from 0
 * to 22. Button order and listener numbers differ, so the listener assignments in onCreate are the
 * only place that links a button to its number. maybeShowAd, triggered on back press and resume,
 * reads and updates the timing and counter values that CalendarUtils shares with the other sloka
 * screens, and may show the EmojiInitializer interstitial. Lifecycle calls reach adView only when
 * that public field has been set elsewhere.
 */
package com.velbenia.telugucalendarpanchangam2019;

import app.article.detail.AdInitListener;
import app.article.detail.CalendarUtils;
import app.article.detail.SlokaListClickListener;

import app.tasks.DispatchTask;

import analytics.EmojiInitializer;


import Z1.a_2;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import g.g_2;

import java.util.Calendar;

public class SlokasList extends g_2 {

    public FrameLayout adContainer;
    /**
     * Not assigned in this class; the lifecycle methods null-check it before each call.
     */
    public N1.g_2 adView;

    public Intent intent;

    public FirebaseAnalytics mFirebaseAnalytics;

    public Button sloka0Button;
    public Button sloka1Button;
    public Button sloka2Button;
    public Button sloka3Button;
    public Button sloka4Button;
    public Button sloka5Button;
    public Button sloka6Button;
    public Button sloka7Button;
    public Button sloka8Button;
    public Button sloka9Button;
    public Button sloka10Button;
    public Button sloka11Button;
    public Button sloka12Button;
    public Button sloka13Button;
    public Button sloka14Button;
    public Button sloka15Button;
    public Button sloka16Button;
    public Button sloka17Button;
    public Button sloka18Button;
    public Button sloka19Button;
    public Button sloka20Button;
    public Button sloka21Button;
    public Button sloka22Button;

    public static final int DEFAULT_TYPE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slokalistfull);

        MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_container_slokas_list);
        // post queues the DispatchTask on the view's message queue, so it runs on the UI thread
        // after onCreate rather than inside it.
        adContainer.post(new DispatchTask(this, 24));

        // FIREBASE: Track screen view
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent("SlokasList", null);

        // These lookups depend on setContentView having run above; before it, findViewById finds
        // none of these ids.
        sloka0Button = (Button) findViewById(R.id.sloka0_button);
        sloka1Button = (Button) findViewById(R.id.sloka1_button);
        sloka2Button = (Button) findViewById(R.id.sloka2_button);
        sloka3Button = (Button) findViewById(R.id.sloka3_button);
        sloka4Button = (Button) findViewById(R.id.sloka4_button);
        sloka5Button = (Button) findViewById(R.id.sloka5_button);
        sloka6Button = (Button) findViewById(R.id.sloka6_button);
        sloka7Button = (Button) findViewById(R.id.sloka7_button);
        sloka8Button = (Button) findViewById(R.id.sloka8_button);
        sloka9Button = (Button) findViewById(R.id.sloka9_button);
        sloka10Button = (Button) findViewById(R.id.sloka10_button);
        sloka11Button = (Button) findViewById(R.id.sloka11_button);
        sloka12Button = (Button) findViewById(R.id.sloka12_button);
        sloka13Button = (Button) findViewById(R.id.sloka13_button);
        sloka14Button = (Button) findViewById(R.id.sloka14_button);
        sloka15Button = (Button) findViewById(R.id.sloka15_button);
        sloka16Button = (Button) findViewById(R.id.sloka16_button);
        sloka17Button = (Button) findViewById(R.id.sloka17_button);
        sloka18Button = (Button) findViewById(R.id.sloka18_button);
        sloka19Button = (Button) findViewById(R.id.sloka19_button);
        sloka20Button = (Button) findViewById(R.id.sloka20_button);
        sloka21Button = (Button) findViewById(R.id.sloka21_button);
        sloka22Button = (Button) findViewById(R.id.sloka22_button);

        // Button index and listener number differ: buttons 0 to 8 get 10 and 15 to 22, buttons 9
        // to 18 get 0 to 9, and buttons 19 to 22 get 11 to 14. Together they use each number from
        // 0 to 22 exactly once.
        sloka0Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 10));
        sloka1Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 15));
        sloka2Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 16));
        sloka3Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 17));
        sloka4Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 18));
        sloka5Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 19));
        sloka6Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 20));
        sloka7Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 21));
        sloka8Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 22));
        sloka9Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 0));
        sloka10Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 1));
        sloka11Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 2));
        sloka12Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 3));
        sloka13Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 4));
        sloka14Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 5));
        sloka15Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 6));
        sloka16Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 7));
        sloka17Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 8));
        sloka18Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 9));
        sloka19Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 11));
        sloka20Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 12));
        sloka21Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 13));
        sloka22Button.setOnClickListener(new SlokaListClickListener(SlokasList.this, 14));
    }

    /**
     * Shows the interstitial ad when enough seconds have passed since the stored time
     * and the shared counter is high enough.
     */
    public final void maybeShowAd() {
        // The empty catch ends the method on any exception, for example a non-numeric appTime or a
        // null appEvents passed to Integer.valueOf, so no ad is shown.
        try {
            // Whole seconds since the shared adTimerStart. Truncation turns 2999 ms into 2.
            long timeElapsed = (Calendar.getInstance().getTimeInMillis() - CalendarUtils.adTimerStart) / 1000;

            // The counter rises on each back press or resume before the threshold test, so calls
            // that show nothing still count.
            CalendarUtils.adClickCount = CalendarUtils.adClickCount + 1;

            // Blank strings get defaults of 3 seconds, 0 events and 60 recurring seconds; null
            // values are left null.
            if(CalendarUtils.appTime != null && CalendarUtils.appTime.equals("")) {
                CalendarUtils.appTime = "3";
            }
            if(CalendarUtils.appEvents != null && CalendarUtils.appEvents.equals("")) {
                CalendarUtils.appEvents = "0";
            }
            if(CalendarUtils.appTimeRecur != null && CalendarUtils.appTimeRecur.equals("")) {
                CalendarUtils.appTimeRecur = "60";
            }

            // Once adShown is 1, the shared appTime is overwritten with appTimeRecur, which affects the
            // other screens' checks as well.
            if(CalendarUtils.adShown == 1) {
                CalendarUtils.appTime = CalendarUtils.appTimeRecur;
            }

            // Example: 10 s elapsed, appTime "3" and appEvents "0" pass once the counter is
            // 1 or more.
            if (CalendarUtils.appTime != null && timeElapsed > Integer.valueOf(CalendarUtils.appTime) && CalendarUtils.adClickCount > Integer.valueOf(CalendarUtils.appEvents)) {
                getApplicationContext();
                // The static interstitial may be null; then nothing is logged or shown, though the
                // counter has already been raised.
                a_2 interstitialAd = EmojiInitializer.interstitialAd;
                if(interstitialAd != null){
                    // FIREBASE: Track lead generation

                    Bundle params = new Bundle();
                    params.putLong(FirebaseAnalytics.Param.ITEM_ID, 4);
                    // mFirebaseAnalytics is set in onCreate, which precedes every onResume and
                    // onBackPressed, so it is non-null here. This screen logs ITEM_ID 4, the same
                    // as SlokaDetail.
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.GENERATE_LEAD, params);

                    interstitialAd.c(SlokasList.this);
                }
            }
        }
        catch(Exception e) {

        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The press is counted by maybeShowAd after the superclass has handled it.
        maybeShowAd();
    }

    /** Called before the activity is destroyed. */
    @Override
    public final void onDestroy() {
        if (adView != null) {
            // The ad view is released before super.onDestroy, matching the order in onPause.
            adView.destroy();
        }
        super.onDestroy();
    }

    /** Called when returning to the activity. */
    @Override
    public final void onResume() {
        super.onResume();

        // The first resume follows onCreate directly, so merely opening this list raises the
        // shared counter and may show the interstitial.
        maybeShowAd();

        if (adView != null) {
            adView.resume();
        }
    }

    /** Called when leaving the activity. */
    @Override
    public final void onPause() {
        if (adView != null) {
            // The ad view is paused before the superclass call, the reverse of onResume.
            adView.pause();
        }
        super.onPause();
    }
}
