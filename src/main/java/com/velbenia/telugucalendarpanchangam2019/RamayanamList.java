/*
 * Shows a list screen whose header and content depend on the ArticleTypeID extra. onCreate sets
 * the header for two known types, initializes the Google Mobile Ads SDK, queues DispatchTask on
 * the ad container and wires the retry button to MultiClickListener. It then starts
 * ContentFetchTask with the type in the query. Resuming and pressing back both run showAdIfDue,
 * which updates the counters and thresholds shared in CalendarUtils in the same way as the other
 * screens.
 */
package com.velbenia.telugucalendarpanchangam2019;

import app.tasks.DispatchTask;

import analytics.EmojiInitializer;

import app.article.detail.AdInitListener;
import app.article.detail.CalendarUtils;
import app.article.detail.ContentFetchTask;
import app.article.detail.MultiClickListener;

import Z1.a_2;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import g.g_2;

import java.util.Calendar;

public class RamayanamList extends g_2 {

    public FrameLayout adContainer;
    public N1.g_2 adView;

    public static final int DEFAULT_VALUE = 0;
    public LinearLayout listContainer;
    public String articleTypeId;
    public Intent launchIntent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ramayanam_list);

        Intent intent = getIntent();
        // The extra must be present, because a null articleTypeId makes the equals call below
        // throw.
        articleTypeId = intent.getStringExtra("ArticleTypeID");

        TextView headerLabel = (TextView) findViewById(R.id.list_header_title);
        listContainer = (LinearLayout) findViewById(R.id.list_error_layout);

        // Only "2" and "5" set a header here. Any other type keeps the text from the layout.
        if (articleTypeId.equals("2")){
            headerLabel.setText("రామాయణం భాగాలు");
        }else if (articleTypeId.equals("5")){
            headerLabel.setText("కార్తీక పురాణం కథలు");
        }

        MobileAds.initialize(this, new AdInitListener());
        adContainer = (FrameLayout) findViewById(R.id.list_ad_container);
        // Queued on the container, so the task runs after onCreate returns rather than inline.
        adContainer.post(new DispatchTask(this, 21));

        Button btnBack  = findViewById(R.id.list_retry_button);
        // Uses the same listener class as the quiz screen, but with code 1.
        btnBack.setOnClickListener(new MultiClickListener(this, 1));

        // articleTypeId is appended as the articleid query value, the same parameter name the
        // detail screen uses for a single article.
        new ContentFetchTask(this).execute(new String[]{"http://content.example/TCPContent/ContentTe/Values?articleid=" + articleTypeId});
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so a back press adds one to the shared count as the screen leaves.
        showAdIfDue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        showAdIfDue();
    }

    // Show the interstitial once both the elapsed-seconds and view-count thresholds are exceeded
    public final void showAdIfDue() {
        try {
            Calendar startTime = Calendar.getInstance();
            long milliseconds1 = startTime.getTimeInMillis();
            // Truncated whole seconds since adTimerStart: 61,500 ms gives 61.
            long secondsTaken = ((milliseconds1 - CalendarUtils.adTimerStart) / 1000);
            CalendarUtils.adClickCount = CalendarUtils.adClickCount + 1;
            // Empty values get defaults written back to CalendarUtils. Null values are left for
            // the test below to fail or throw.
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
                // When adShown is 1, appTimeRecur (default 60) replaces appTime as the
                // seconds threshold.
                CalendarUtils.appTime = CalendarUtils.appTimeRecur;
            }
            // With empty thresholds defaulted and adShown 1, 61 seconds since adTimerStart
            // and adClickCount 1 pass. 60 seconds does not, because the test is strict.
            if (CalendarUtils.appTime != null && secondsTaken > Integer.valueOf(CalendarUtils.appTime) && CalendarUtils.adClickCount > Integer.valueOf(CalendarUtils.appEvents)) {
                getApplicationContext();
                a_2 mInterstitialAd = EmojiInitializer.interstitialAd;
                if (mInterstitialAd != null) {
                    mInterstitialAd.c(RamayanamList.this);
                }
            }
        } catch (Exception e) {
        }
    }

}
