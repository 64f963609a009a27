/*
 * Displays one of 22 HTML texts chosen by the integer "SlokaType" intent extra. onCreate gets a
 * stream for that number from ResourceHelper.openHtmlResource, reads the stream fully into memory
 * and renders it into contentView with Html.fromHtml; it also posts a DispatchTask on the ad
 * container and logs a screen-view event. maybeShowAd runs after a back press and on every resume.
 * It reads and updates the timing and counter values kept in CalendarUtils, which the other sloka
 * screens share, and may show the interstitial held in EmojiInitializer. The lifecycle methods
 * forward resume, pause and destroy to adView only when that field is set.
 */
package com.velbenia.telugucalendarpanchangam2019;

import analytics.EmojiInitializer;

import app.article.detail.AdInitListener;
import app.article.detail.CalendarUtils;

import app.tasks.DispatchTask;


import Z1.a_2;

import g.g_2;

import helpers.ResourceHelper;

import android.os.Bundle;
import android.text.Html;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

public class SlokaDetail extends g_2 {

    public FrameLayout adContainer;
    /**
     * Nothing in onCreate assigns this public field, so every lifecycle method null-checks it and
     * acts on it only if other code has set it.
     */
    public N1.g_2 adView;

    public FirebaseAnalytics mFirebaseAnalytics;

    public TextView titleView;

    public TextView contentView;

    /**
     * Holds the stream returned for the selected type; onCreate reads it to its end and closes it.
     */
    public InputStream htmlStream;

    /**
     * Read from the "SlokaType" extra, falling back to DEFAULT_TYPE 0 when the extra is absent.
     */
    public int slokaType;

    public static final int DEFAULT_TYPE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sloka_detail);

        MobileAds.initialize(this, new AdInitListener());

        adContainer = findViewById(R.id.ad_container_sloka_detail);

        // post queues the DispatchTask on the view's message queue, so it runs later on the UI
        // thread, not inside onCreate.
        adContainer.post(new DispatchTask(this, 22));

        // FIREBASE: Track screen view
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent("SlokaDetail", null);

        slokaType = getIntent().getIntExtra("SlokaType", DEFAULT_TYPE);

        titleView = (TextView) findViewById(R.id.sloka_title);
        contentView = (TextView) findViewById(R.id.sloka_content);

        // Each case passes titleView, a fixed Telugu title and one raw resource id to
        // ResourceHelper.openHtmlResource and keeps the returned stream. Only values 1 to 22 are
        // matched; any other value, including the default 0, assigns nothing here.
        switch (slokaType) {
            case 1:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "లింగాష్టకం", SlokaDetail.this, R.raw.lingastakam);
                break;
            case 2:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "బిల్వాష్టకం", SlokaDetail.this, R.raw.bilvaastakam);
                break;
            case 3:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "శ్రీ మహాలక్ష్మ్యష్టకం", SlokaDetail.this, R.raw.mahalakshmyashtakam);
                break;
            case 4:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "హనుమాన్ చాలీసా", SlokaDetail.this, R.raw.hanuman_chalisa);
                break;
            case 5:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "ఆదిత్య హృదయం", SlokaDetail.this, R.raw.adhithyahrudayam);
                break;
            case 6:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "శ్రీ విష్ణు సహస్రనామ స్తోత్రం", SlokaDetail.this, R.raw.vishnusahasranamam);
                break;
            case 7:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "శ్రీ లలితా సహస్రనామ స్తోత్రం", SlokaDetail.this, R.raw.lalitha_sahasranamam);
                break;
            case 8:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "మణిద్వీప వర్ణనం", SlokaDetail.this, R.raw.mani_dwip_definition);
                break;
            case 9:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "శ్రీ రామ అష్టోత్తర శతనామావళిః", SlokaDetail.this, R.raw.rama_ashtottara_shatanamavali_telugu);
                break;
            case 10:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "శ్రీ దక్షిణామూర్తి అష్టోత్తర శతనామావళిః", SlokaDetail.this, R.raw.dakshinamurthy_ashtottara_shatanamavali_telugu);
                break;
            case 11:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "శ్రీ సుబ్రహ్మణ్య అష్టోత్తర శతనామావళిః", SlokaDetail.this, R.raw.subramanya_ashtottara_shatanamavali_telugu);
                break;
            case 12:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "శ్రీ ధన్వంతరీ అష్టోత్తర శతనామావళిః", SlokaDetail.this, R.raw.dhanvanthari_ashtottara_shatanamavali_telugu);
                break;
            case 13:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "శ్రీ వినాయక అష్టోత్తర శతనామావళిః", SlokaDetail.this, R.raw.vinayaka_ashtottara_shatanamavali_telugu);
                break;
            case 14:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "శ్రీ శివ అష్టోత్తర శతనామావళిః", SlokaDetail.this, R.raw.shiva_ashtottara_shatanamavali_telugu);
                break;
            case 15:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "శ్రీ షిరిడీసాయి అష్టోత్తర శతనామావళిః", SlokaDetail.this, R.raw.shiridisai_ashtottara_shatanamavali_telugu);
                break;
            case 16:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "శ్రీ కృష్ణ అష్టోత్తర శతనామావళిః", SlokaDetail.this, R.raw.krishna_ashtottara_shatanamavali_telugu);
                break;
            case 17:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "శ్రీ వేంకటేశ్వర స్వామి అష్టోత్తర శతనామావళిః", SlokaDetail.this, R.raw.venkateshwaraswamy_ashtottara_shatanamavali_telugu);
                break;
            case 18:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "శ్రీ ఆంజనేయ స్వామి అష్టోత్తర శతనామావళిః", SlokaDetail.this, R.raw.anjaneyaswamy_ashtottara_shatanamavali_telugu);
                break;
            case 19:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "శ్రీ విష్ణు అష్టోత్తర శతనామావళిః", SlokaDetail.this, R.raw.vishnu_ashtottara_shatanamavali_telugu);
                break;
            case 20:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "శ్రీ అష్టలక్ష్మీ అష్టోత్తర శతనామావళిః", SlokaDetail.this, R.raw.ashtalakshmi_ashtottara_shatanamavali_telugu);
                break;
            case 21:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "శ్రీ దుర్గా అష్టోత్తర శతనామావళిః", SlokaDetail.this, R.raw.durga_ashtottara_shatanamavali_telugu);
                break;
            case 22:
                htmlStream = ResourceHelper.openHtmlResource(titleView, "శ్రీ మహా లక్ష్మీ అష్టోత్తర శతనామావళిః", SlokaDetail.this, R.raw.mahalakshmi_ashtottara_shatanamavali_telugu);
                break;
        }

        // All bytes are collected before any decoding, so a multi-byte Telugu character is never
        // split between two reads.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try {
            int nRead;
            while ((nRead = htmlStream.read()) != -1) {
                buffer.write(nRead);
            }
            // close is reached only after read returns -1. If read throws, the catch prints the
            // trace, and whatever bytes were already copied are still shown below.
            htmlStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // buffer.toString() decodes the bytes with the platform default charset, and Html.fromHtml
        // turns the markup into styled text for contentView.
        contentView.setText(Html.fromHtml(buffer.toString()));
    }

    /**
     * Shows the interstitial ad when enough seconds have passed since the stored time
     * and the shared counter is high enough.
     */
    public final void maybeShowAd() {
        // The catch at the end swallows every exception, so a non-numeric appTime, or a null or
        // non-numeric appEvents, makes Integer.valueOf throw, and the method ends without showing
        // an ad.
        try {
            // Whole seconds since CalendarUtils.adTimerStart. Integer division truncates, so 2999
            // ms gives 2.
            long timeElapsed = (Calendar.getInstance().getTimeInMillis() - CalendarUtils.adTimerStart) / 1000;

            // The counter is raised on every call, before the threshold test, so each back press
            // or resume counts even when no ad follows.
            CalendarUtils.adClickCount = CalendarUtils.adClickCount + 1;

            // Blank strings fall back to 3 seconds, 0 events and 60 recurring seconds. Null values
            // are left null; of the three, only appTime is null-checked in the test below.
            if(CalendarUtils.appTime != null && CalendarUtils.appTime.equals("")) {
                CalendarUtils.appTime = "3";
            }
            if(CalendarUtils.appEvents != null && CalendarUtils.appEvents.equals("")) {
                CalendarUtils.appEvents = "0";
            }
            if(CalendarUtils.appTimeRecur != null && CalendarUtils.appTimeRecur.equals("")) {
                CalendarUtils.appTimeRecur = "60";
            }

            // Once adShown is 1, the seconds threshold is taken from appTimeRecur. This write changes the
            // shared value that the other sloka screens read too.
            if(CalendarUtils.adShown == 1) {
                CalendarUtils.appTime = CalendarUtils.appTimeRecur;
            }

            // Example: adTimerStart 10 s ago, appTime "3" and appEvents "0" give 10 > 3 and
            // a counter of at least 1, so the ad shows if it is loaded.
            if (CalendarUtils.appTime != null && timeElapsed > Integer.valueOf(CalendarUtils.appTime) && CalendarUtils.adClickCount > Integer.valueOf(CalendarUtils.appEvents)) {
                getApplicationContext();
                // The interstitial is read from the static EmojiInitializer.interstitialAd. When
                // it is null, nothing is logged or shown, but the counter has already been raised.
                a_2 interstitialAd = EmojiInitializer.interstitialAd;
                if(interstitialAd != null){
                    // FIREBASE: Track lead generation
                    Bundle params = new Bundle();
                    params.putLong(FirebaseAnalytics.Param.ITEM_ID, 4);
                    // mFirebaseAnalytics is assigned in onCreate, which runs before any onResume
                    // or onBackPressed, so it is set by the time this line runs. This screen logs
                    // ITEM_ID 4.
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.GENERATE_LEAD, params);

                    interstitialAd.c(SlokaDetail.this);
                }
            }
        }
        catch(Exception e) {

        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // maybeShowAd runs after the superclass handles the back press, so the press itself is one
        // of the counted events.
        maybeShowAd();
    }

    /** Called before the activity is destroyed. */
    @Override
    public final void onDestroy() {
        if (adView != null) {
            // The ad view is destroyed before super.onDestroy, the same order onPause uses.
            adView.destroy();
        }
        super.onDestroy();
    }

    /** Called when returning to the activity. */
    @Override
    public final void onResume() {
        super.onResume();

        // Every resume, including the first one right after onCreate, goes through maybeShowAd and
        // raises the shared counter.
        maybeShowAd();

        if (adView != null) {
            adView.resume();
        }
    }

    /** Called when leaving the activity. */
    @Override
    public final void onPause() {
        if (adView != null) {
            // The ad view is paused before the superclass call, the reverse of onResume, where the
            // superclass runs first.
            adView.pause();
        }
        super.onPause();
    }
}
