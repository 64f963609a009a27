/*
 * Shows a quiz list screen. It sets a fixed header, initializes the Google Mobile Ads SDK, queues
 * DispatchTask on the ad container and starts ContentFetchTask for the quiz content. Returning to
 * the screen and pressing back both run showAdIfDue. That method adds each call to
 * CalendarUtils.adClickCount and compares the elapsed seconds and that count with thresholds kept
 * as strings in CalendarUtils.
 */
package com.velbenia.telugucalendarpanchangam2019;

import app.tasks.DispatchTask;

import analytics.EmojiInitializer;

import app.article.detail.AdInitListener;
import app.article.detail.CalendarUtils;
import app.article.detail.ContentFetchTask;
import app.article.detail.MultiClickListener;

import Z1.a_2;

import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import g.g_2;

import java.util.Calendar;

public class QuizListActivity extends g_2 {

    public FrameLayout adContainer;
    public N1.g_2 adView;

    public static final int DEFAULT_VALUE = 0;
    public LinearLayout listContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quiz_list);
        TextView headerLabel = (TextView) findViewById(R.id.quiz_header_title);
        // The error layout is held in listContainer, and this class only stores it.
        listContainer = (LinearLayout) findViewById(R.id.quiz_error_layout);
        headerLabel.setText("రామాయణం క్విజ్");

        // The SDK is initialized here, before the ad container is looked up. AdInitListener
        // receives the initialization callback.
        MobileAds.initialize(this, new AdInitListener());
        adContainer = (FrameLayout) findViewById(R.id.quiz_ad_container);
        // post queues the task on the container's message queue, so it runs after onCreate returns
        // rather than inline.
        adContainer.post(new DispatchTask(this, 19));

        Button btnBack  = findViewById(R.id.quiz_retry_button);
        btnBack.setOnClickListener(new MultiClickListener(this, 0));

        // The quiz type value 100 is fixed in the query, so this screen always requests the same
        // quiz type.
        new ContentFetchTask(this).execute(new String[]{"http://content.example/TCPContent/ContentTe/Values?quiztypeid=100"});
    }

    @Override
    public final void onBackPressed() {
        // super runs first, so the check happens as the screen is leaving, and this press still
        // adds one to the shared count.
        super.onBackPressed();
        showAdIfDue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume, including the first one right after onCreate, adds one to the shared count.
        showAdIfDue();
    }

    // Show the interstitial once both the elapsed-seconds and view-count thresholds are exceeded
    public final void showAdIfDue() {
        try {
            Calendar startTime = Calendar.getInstance();
            long milliseconds1 = startTime.getTimeInMillis();
            // Whole seconds since CalendarUtils.adTimerStart, truncated by integer division: 5,999
            // ms gives 5.
            long secondsTaken = ((milliseconds1 - CalendarUtils.adTimerStart) / 1000);
            // adClickCount is static and shared, so checks from every screen add to one running
            // count.
            CalendarUtils.adClickCount = CalendarUtils.adClickCount + 1;
            // Empty strings are replaced with defaults that are written back to the shared fields,
            // so every screen sees them afterwards. Null values are left as they are.
            if (CalendarUtils.appTime != null && CalendarUtils.appTime.equals("")) {
                CalendarUtils.appTime = "3";
            }

            if (CalendarUtils.appEvents != null && CalendarUtils.appEvents.equals("")) {
                CalendarUtils.appEvents = "0";
            }
            if (CalendarUtils.appTimeRecur != null && CalendarUtils.appTimeRecur.equals("")) {
                CalendarUtils.appTimeRecur = "60";
            }

            if (CalendarUtils.adShown == 1) {
                // When adShown is 1, appTimeRecur becomes the seconds threshold, overwriting
                // appTime in the shared field for all later checks.
                CalendarUtils.appTime = CalendarUtils.appTimeRecur;
            }
            // With defaults, adTimerStart 10,000 ms ago and adClickCount 1 give 10 > 3 and 1 > 0.
            // A non-numeric threshold throws NumberFormatException, and the catch ends the check.
            if (CalendarUtils.appTime != null && secondsTaken > Integer.valueOf(CalendarUtils.appTime) && CalendarUtils.adClickCount > Integer.valueOf(CalendarUtils.appEvents)) {
                getApplicationContext();
                a_2 mInterstitialAd = EmojiInitializer.interstitialAd;
                if (mInterstitialAd != null) {
                    mInterstitialAd.c(QuizListActivity.this);
                }
            }
        } catch (Exception e) {
        }
    }

}
