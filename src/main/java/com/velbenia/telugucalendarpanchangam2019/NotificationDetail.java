/*
 * Opens a URL taken from the launching intent through CalendarUtils, and leaves the screen when it
 * comes back to the foreground, running the interstitial check on the way out. resumeFlag links
 * onCreate to onResume and decides whether the first resume is skipped. The check shares its
 * counters and thresholds with the other screens through static fields in CalendarUtils.
 */
package com.velbenia.telugucalendarpanchangam2019;

import analytics.EmojiInitializer;

import app.article.detail.CalendarUtils;

import Z1.a_2;

import android.content.Intent;
import android.os.Bundle;

import g.g_2;

import java.util.Calendar;

public class NotificationDetail extends g_2 {
    /**
     * Nonzero makes the next onResume only reset it to 0. At 0, onResume goes back and runs the ad
     * check.
     */
    public Integer resumeFlag;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification_detail);
        Intent intent = getIntent();
        String newsURL = intent.getStringExtra("NewsURL");
        // A missing IsNotification extra gives 0, so the first onResume after onCreate already
        // goes back.
        resumeFlag = intent.getIntExtra("IsNotification", 0);


        CalendarUtils.openInCustomTabOrWebview(this, newsURL);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With IsNotification 1, the resume right after onCreate sets the flag to 0, and the
        // resume when the user returns from the opened URL closes the screen.
        if (resumeFlag == 0) {
            super.onBackPressed();
            try {
                Calendar startTime = Calendar.getInstance();
                long milliseconds1 = startTime.getTimeInMillis();
                // Integer division truncates, so 3,999 ms since adTimerStart counts as 3 seconds.
                long secondsTaken = ((milliseconds1 - CalendarUtils.adTimerStart) / 1000);
                CalendarUtils.adClickCount = CalendarUtils.adClickCount + 1;
                // Only empty strings get defaults. A null appTime makes the threshold test false,
                // and a null appEvents ends in the empty catch with no ad.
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
                // Show the interstitial once both the elapsed-seconds and view-count thresholds are exceeded
                if (
                        CalendarUtils.appTime != null && secondsTaken > Integer.valueOf(CalendarUtils.appTime) && CalendarUtils.adClickCount > Integer.valueOf(CalendarUtils.appEvents)) {
                    getApplicationContext();
                    a_2 mInterstitialAd = EmojiInitializer.interstitialAd;
                    if (mInterstitialAd != null) {
                        mInterstitialAd.c(NotificationDetail.this);
                    }
                }
            } catch (Exception e) {
            }
        } else {
            resumeFlag = 0;
        }
    }
}
