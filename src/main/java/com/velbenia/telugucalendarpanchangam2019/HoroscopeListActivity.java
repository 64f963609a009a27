/*
 * Shows the sign grid. A HoroscopeGridAdapter with code 0 fills it, and a
 * HoroscopeItemClickListener with code 1 handles taps. openDetail packs the tapped position,
 * today's date and a content type into a bundle and starts HoroscopeDetailActivity, which adds the
 * position to 1 to choose the sign. The interstitial check runs on resume and on back press, and
 * it shares its counters and settings in CalendarUtils with the other screens.
 */
package com.velbenia.telugucalendarpanchangam2019;

import analytics.EmojiInitializer;

import app.article.detail.CalendarUtils;
import app.article.detail.HoroscopeGridAdapter;
import app.article.detail.HoroscopeItemClickListener;

import Z1.a_2;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.google.firebase.analytics.FirebaseAnalytics;

import g.g_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HoroscopeListActivity extends g_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horoscopelist);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent("HoroscopeListFromMain", null);

        GridView gridView = findViewById(R.id.gridView);
        gridView.setAdapter(new HoroscopeGridAdapter(this, 0));
        gridView.setOnItemClickListener( new HoroscopeItemClickListener(this,1));
    }
    /**
     * Puts all three keys on each call, so the detail screen's check for position and date passes.
     * That screen uses the position and content type but not the date value. Position 0 opens sign
     * 1, and position 11 opens sign 12.
     */
    public static void openDetail(HoroscopeListActivity horoscopeListActivity, int position, String horoContentType){
        // Day comes first and is not zero-padded, an order different from the two date formats the
        // detail screen builds itself.
        DateFormat dateFormat1 = new SimpleDateFormat("d-M-yyyy");
        Date dat = new Date();
        String date = dateFormat1.format(dat);

        Bundle bundle1 = new Bundle();
        bundle1.putInt("position", position);

        bundle1.putString("date", date);

        bundle1.putString("horocontenttype", horoContentType);

        Intent intent3;
        intent3 = new Intent(horoscopeListActivity, HoroscopeDetailActivity.class);
        intent3.putExtras(bundle1);
        horoscopeListActivity.startActivity(intent3);
    }

    // Shows the shared interstitial once enough time has passed and enough screens were opened
    public void maybeShowAd() {
        Calendar calendar = Calendar.getInstance();
        long difference = (calendar.getTimeInMillis() - CalendarUtils.adTimerStart)/1000;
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
        if(CalendarUtils.adShown == 1){
            CalendarUtils.appTime = CalendarUtils.appTimeRecur;
        }
        // The increment above makes each call count. With the defaults, a call more than 3 seconds
        // after adTimerStart, with a count above 0, shows the interstitial.
        if( (CalendarUtils.appTime != null) && (difference > Integer.valueOf(CalendarUtils.appTime)) && CalendarUtils.adClickCount > Integer.valueOf(CalendarUtils.appEvents)) {
            a_2 interstitialAd = EmojiInitializer.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.c(this);
            }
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
        // The try absorbs the NumberFormatException the check throws on a null or non-numeric
        // appEvents or appTime, so resuming the screen does not crash.
        try{
            maybeShowAd();
        }catch (Exception e){
            //no op
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
