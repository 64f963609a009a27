/*
 * Shows a menu of nine buttons. In onCreate each button gets a SectionClickListener holding this
 * activity and an index from 0 to 8, in the order the buttons are looked up. Creation logs an
 * analytics event and then runs the interstitial check, so opening the screen adds to the shared
 * adClickCount. That check reads and rewrites static settings in CalendarUtils that other screens
 * also use. Here it runs only from onCreate and on back press.
 */
package com.velbenia.telugucalendarpanchangam2019;

import analytics.EmojiInitializer;

import app.article.detail.CalendarUtils;
import app.article.detail.SectionClickListener;

import Z1.a_2;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.google.firebase.analytics.FirebaseAnalytics;

import g.g_2;

import java.util.Calendar;

public class BhakthiList extends g_2 {

    /**
     * Field order matches the listener index: button1 passes 0 and button9 passes 8, so reordering
     * the wiring changes which index each button sends.
     */
    public Button button1, button2, button3, button4, button5,button6, button7, button8, button9;

    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bhakthilist);


        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent("BhakthiListFromMain", null);

        //Ad
        maybeShowAd();

        button1 = findViewById(R.id.bhakthiGanesh);
        button2 = findViewById(R.id.bhakthiSai);
        button3 = findViewById(R.id.bhakthiShani);

        button4 = findViewById(R.id.bhakthiDevi);
        button5 = findViewById(R.id.bhakthiHanuman);
        button6 = findViewById(R.id.bhakthiSubrahmanyam);

        button7 = findViewById(R.id.bhakthiShiva);
        button8 = findViewById(R.id.bhakthiShri);
        button9 = findViewById(R.id.bhakthiVishnu);


        //onClick Listeners
        button1.setOnClickListener(new SectionClickListener(BhakthiList.this, 0));
        button2.setOnClickListener(new SectionClickListener(BhakthiList.this, 1));
        button3.setOnClickListener(new SectionClickListener(BhakthiList.this, 2));
        button4.setOnClickListener(new SectionClickListener(BhakthiList.this, 3));
        button5.setOnClickListener(new SectionClickListener(BhakthiList.this, 4));
        button6.setOnClickListener(new SectionClickListener(BhakthiList.this, 5));
        button7.setOnClickListener(new SectionClickListener(BhakthiList.this, 6));
        button8.setOnClickListener(new SectionClickListener(BhakthiList.this, 7));
        button9.setOnClickListener(new SectionClickListener(BhakthiList.this, 8));

    }

    // Shows the shared interstitial once enough time has passed and enough screens were opened
    public void maybeShowAd() {
        Calendar calendar = Calendar.getInstance();
        // Whole seconds since adTimerStart. For example, 10,500 ms gives 10, which passes the
        // default threshold of 3.
        long difference = (calendar.getTimeInMillis() - CalendarUtils.adTimerStart)/1000;
        // The counter rises before the test, so the current call counts: with appEvents 0, the
        // first call already passes the event test, since 1 > 0.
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
        // With adShown 1, appTimeRecur (60 if it was empty) is copied into the shared
        // appTime.
        if(CalendarUtils.adShown == 1){
            CalendarUtils.appTime = CalendarUtils.appTimeRecur;
        }
        // A null appTime ends the test before any parsing. appEvents is parsed only after the time
        // part has passed.
        if( (CalendarUtils.appTime != null) && (difference > Integer.valueOf(CalendarUtils.appTime)) && CalendarUtils.adClickCount > Integer.valueOf(CalendarUtils.appEvents)) {
            a_2 interstitialAd = EmojiInitializer.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.c(this);
            }
        }
    }

    /**
     * super runs first, and the check then counts the back press as one more event.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        maybeShowAd();
    }

}
