/*
 * Shows one Bhagavad Gita sloka fetched by the SlokaID extra. onCreate logs an analytics event and
 * binds the retry button, the view with id backButton, to ContentClickListener kind 2 with the
 * same id. It then starts GitaContentFetchTask, which fills the sloka title and text or shows
 * errorLayout. onResume and onBackPressed run maybeShowAd, the same threshold check as on the
 * other content screens, working on the shared fields of CalendarUtils.
 */
package com.velbenia.telugucalendarpanchangam2019;

import app.tasks.DispatchTask;

import analytics.EmojiInitializer;

import app.article.detail.AdInitListener;
import app.article.detail.CalendarUtils;
import app.article.detail.ContentClickListener;
import app.article.detail.GitaContentFetchTask;

import Z1.a_2;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import g.g_2;

import java.util.Calendar;

public class BhagavadGitaDetail extends g_2 {

    public FrameLayout adContainer;
    public N1.g_2 adView;

    // The error panel with the retry button, shown when the sloka cannot be loaded
    public LinearLayout errorLayout;
    /**
     * Null when the extra is missing; string joining then puts the text "null" into the request
     * URL.
     */
    public String slokaId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bhagavad_gita_detail);

        Intent intent = getIntent();
        slokaId = intent.getStringExtra("SlokaID");

        // The event is named after the screen, with no parameters.
        FirebaseAnalytics.getInstance(this).logEvent("BhagavadGitaDetail", null);

        errorLayout = findViewById(R.id.listview);

        MobileAds.initialize(this, new AdInitListener());
        adContainer = findViewById(R.id.adLayout);
        adContainer.post(new DispatchTask(this, 15));

        Button btnRetry = findViewById(R.id.backButton);
        btnRetry.setOnClickListener(new ContentClickListener(this, 2, slokaId));

        new GitaContentFetchTask(this)
                .execute("http://content.example/TCPContent/ContentTe/Values?slokaid=" + slokaId);
    }

    // Shows the shared interstitial once enough time has passed and enough screens were opened
    public void maybeShowAd() {
        try {
            Calendar calendar = Calendar.getInstance();
            // Whole seconds since the shared start time, truncated: 61500 ms gives 61, which is
            // above the default recurring delay of 60.
            long difference = (calendar.getTimeInMillis() - CalendarUtils.adTimerStart) / 1000;
            // Shared counter, raised on every call, ad or not
            CalendarUtils.adClickCount++;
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
                CalendarUtils.appTime = CalendarUtils.appTimeRecur;
            }
            // Both comparisons are strict. A null appEvents throws inside Integer.valueOf and
            // lands in the empty catch, so no ad is shown.
            if ((CalendarUtils.appTime != null) && (difference > Integer.valueOf(CalendarUtils.appTime)) && CalendarUtils.adClickCount > Integer.valueOf(CalendarUtils.appEvents)) {
                getApplicationContext();
                a_2 interstitialAd = EmojiInitializer.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.c(this);
                }
            }
        } catch (Exception e) {
            //no op
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        maybeShowAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        maybeShowAd();
    }
}
