package com.velbenia.telugucalendarpanchangam2019;

import analytics.EmojiInitializer;

import app.article.detail.CalendarUtils;

import Z1.a_2;

import android.content.Intent;
import android.os.Bundle;

import g.g_2;

import java.util.Calendar;

public class NotificationDetail extends g_2 {
    public Integer resumeFlag;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131427364);
        Intent intent = getIntent();
        String newsURL = intent.getStringExtra("NewsURL");
        // Defaults to 0 when the extra is absent. onResume treats 0 as "leave now" and anything
        // else as "skip one resume".
        resumeFlag = intent.getIntExtra("IsNotification", 0);


        CalendarUtils.openInCustomTabOrWebview(this, newsURL);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A non-zero flag means the resume right after onCreate only clears it, so this screen
        // backs out on the following resume; with 0 it backs out on the first.
        if (resumeFlag == 0) {
            super.onBackPressed();
            try {
                Calendar startTime = Calendar.getInstance();
                long milliseconds1 = startTime.getTimeInMillis();
                // Integer division truncates, so 3,999 ms since lastClickTime counts as 3 seconds.
                long secondsTaken = ((milliseconds1 - CalendarUtils.lastClickTime) / 1000);
                // Counted on every check, whether or not the thresholds are met.
                CalendarUtils.selectedDay = CalendarUtils.selectedDay + 1;
                if (CalendarUtils.sunsetTime != null && CalendarUtils.sunsetTime.equals("")) {
                    CalendarUtils.sunsetTime = "3";
                }
                if (CalendarUtils.moonriseTime != null && CalendarUtils.moonriseTime.equals("")) {
                    CalendarUtils.moonriseTime = "0";
                }

                if (CalendarUtils.moonsetTime != null && CalendarUtils.moonsetTime.equals("")) {
                    CalendarUtils.moonsetTime = "60";
                }

                if (CalendarUtils.selectedMonth == 1) {
                    CalendarUtils.sunsetTime = CalendarUtils.moonsetTime;
                }
                // Show the interstitial once both the elapsed-seconds and view-count thresholds are exceeded
                if (
                        CalendarUtils.sunsetTime != null && secondsTaken > Integer.valueOf(CalendarUtils.sunsetTime) && CalendarUtils.selectedDay > Integer.valueOf(CalendarUtils.moonriseTime)) {
                    getApplicationContext();
                    a_2 mInterstitialAd = EmojiInitializer.sharedHelper;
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
