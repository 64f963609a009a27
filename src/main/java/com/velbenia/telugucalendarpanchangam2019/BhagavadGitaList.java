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
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import g.g_2;

import java.util.Calendar;

public class BhagavadGitaList extends g_2 {
    public TextView titleView;
    public LinearLayout listLayout;

    public String slokaTypeId;
    public String slokaTypeTitle;

    public FrameLayout adLayout;
    public N1.g_2 adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bhagavadgitalist);

        Intent intent = getIntent();

        // A missing extra leaves these null. A null slokaTypeId then appears as the text "null" in
        // the fetch URL below, and the title shows nothing.
        slokaTypeId = intent.getStringExtra("SlokaTypeID");
        slokaTypeTitle = intent.getStringExtra("SlokaTypeTitle");

        FirebaseAnalytics.getInstance(this).logEvent("BhagavadGitaList", null);

        titleView = findViewById(R.id.header);
        listLayout = findViewById(R.id.listview);

        titleView.setText(slokaTypeTitle);

        MobileAds.initialize(this,new AdInitListener());
        adLayout = findViewById(R.id.adLayout);
        // Posted so the task runs on the UI thread once adLayout is attached, not in the middle of
        // onCreate.
        adLayout.post(new DispatchTask(this, 16));

        Button backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new ContentClickListener(this,3,slokaTypeId));

        //Async Download
        new ContentFetchTask(this)
                .execute("http://calendar-content.example/TCPContent/ContentTe/Values?slokaid="+slokaTypeId);
    }

    // Shows the shared interstitial once enough time has passed and enough screens were opened
    public void maybeShowAd() {
        try {
            Calendar calendar = Calendar.getInstance();
            // This counts whole seconds since adTimerStart. Integer division truncates, so 3,999
            // ms gives 3, which does not pass a threshold of 3.
            long difference = (calendar.getTimeInMillis() - CalendarUtils.adTimerStart)/1000;
            // The shared counter rises on every call, ad or not, and before the comparison.
            // Starting from 0, the first call already makes it 1, which passes a threshold of 0.
            CalendarUtils.adClickCount++;
            // Only empty thresholds get defaults (3, 0, 60). Null ones stay null.
            if (CalendarUtils.appTime != null && CalendarUtils.appTime.equals("")) {
                CalendarUtils.appTime = "3";
            }
            if (CalendarUtils.appEvents != null && CalendarUtils.appEvents.equals("")) {
                CalendarUtils.appEvents = "0";
            }
            if (CalendarUtils.appTimeRecur != null && CalendarUtils.appTimeRecur.equals("")) {
                CalendarUtils.appTimeRecur = "60";
            }
            // With adShown 1, appTimeRecur overwrites the shared appTime, so every screen
            // sees it. A null appTimeRecur makes the check below fail.
            if(CalendarUtils.adShown == 1){
                CalendarUtils.appTime = CalendarUtils.appTimeRecur;
            }
            // A null or non-numeric appEvents or appTime throws NumberFormatException. The
            // catch below absorbs it, and no ad follows on that call.
            if( (CalendarUtils.appTime != null) && (difference > Integer.valueOf(CalendarUtils.appTime)) && CalendarUtils.adClickCount > Integer.valueOf(CalendarUtils.appEvents)) {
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
