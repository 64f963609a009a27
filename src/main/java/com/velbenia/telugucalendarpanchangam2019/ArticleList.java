/*
 * Lists the articles of one type from the content service. onCreate reads ArticleTypeID and binds
 * the retry button to reload that type. It then starts ContentFetchTask with the type id as the
 * articleid query value; the task fills the list and, on failure, shows listContainer. As on the
 * detail screens, onResume and onBackPressed run showAdIfDue on the static settings in
 * CalendarUtils.
 */
package com.velbenia.telugucalendarpanchangam2019;

import app.tasks.DispatchTask;

import analytics.EmojiInitializer;

import app.article.detail.AdInitListener;
import app.article.detail.CalendarUtils;
import app.article.detail.ContentClickListener;
import app.article.detail.ContentFetchTask;

import Z1.a_2;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.MobileAds;

import g.g_2;

import java.util.Calendar;

public class ArticleList extends g_2 {

    public FrameLayout adContainer;
    public N1.g_2 adView;

    // The error panel with the retry button, shown when the list cannot be loaded
    public LinearLayout listContainer;
    public String articleTypeId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_article_list);

        Intent intent = getIntent();
        articleTypeId = intent.getStringExtra("ArticleTypeID");

        listContainer = (LinearLayout) findViewById(R.id.list_error_layout);

        MobileAds.initialize(this, new AdInitListener());
        adContainer = (FrameLayout) findViewById(R.id.list_ad_container);
        // Posting the task makes it run after onCreate returns.
        adContainer.post(new DispatchTask(this, 14));

        Button btnRetry = findViewById(R.id.list_retry_button);
        // Kind 1 of ContentClickListener gets the same type id that the first fetch below uses.
        btnRetry.setOnClickListener(new ContentClickListener(this, 1, articleTypeId));

        // Each row of the response carries Title, ArticleID and ThumbnailURL.
        new ContentFetchTask(this).execute(new String[]{"http://content.example/TCPContent/ContentTe/Values?articleid=" + articleTypeId});
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        showAdIfDue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each showing of the screen, first or returning, raises the shared counter once.
        showAdIfDue();
    }

    // Show the interstitial once both the elapsed-seconds and view-count thresholds are exceeded
    public final void showAdIfDue() {
        try {
            Calendar startTime = Calendar.getInstance();
            long milliseconds1 = startTime.getTimeInMillis();
            // Whole seconds since the shared start time, truncated: 2999 ms counts as 2.
            long secondsTaken = ((milliseconds1 - CalendarUtils.adTimerStart) / 1000);
            // Shared static counter, raised on every check whether or not an ad follows
            CalendarUtils.adClickCount = CalendarUtils.adClickCount + 1;
            if (CalendarUtils.appTime != null && CalendarUtils.appTime.equals("")) {
                CalendarUtils.appTime = "3";
            }
            if (CalendarUtils.appEvents != null && CalendarUtils.appEvents.equals("")) {
                CalendarUtils.appEvents = "0";
            }
            if (CalendarUtils.appTimeRecur != null && CalendarUtils.appTimeRecur.equals("")) {
                CalendarUtils.appTimeRecur = "60";
            }
            // After an ad has been shown, the recurring delay (60 seconds by default) replaces the
            // first one.
            if (CalendarUtils.adShown == 1) {
                CalendarUtils.appTime = CalendarUtils.appTimeRecur;
            }
            // The comparisons are strict: with the defaults, the ad needs more than 3 seconds and
            // a counter above 0. A null appEvents makes Integer.valueOf throw, and the catch below
            // skips the ad.
            if (CalendarUtils.appTime != null && secondsTaken > Integer.valueOf(CalendarUtils.appTime) && CalendarUtils.adClickCount > Integer.valueOf(CalendarUtils.appEvents)) {
                getApplicationContext();
                a_2 mInterstitialAd = EmojiInitializer.interstitialAd;
                if (mInterstitialAd != null) {
                    mInterstitialAd.c(ArticleList.this);
                }
            }
        } catch (Exception e) {
        }
    }

}
