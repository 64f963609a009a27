/*
 * Shows one article with previous, next and share buttons, a banner ad, and an audio player built
 * on a single MediaPlayer kept in CalendarUtils. onCreate reads the article ID, the list of IDs
 * and the selected index from the intent, and decides which navigation buttons are hidden or
 * disabled. It then starts loading the article with ContentLoadTask and wires the audio controls.
 * Button clicks go to RamayanamDetailClickListener with a code per button, and seek events go to
 * RamayanamSeekListener. Resuming and pressing back run the same interstitial check as the other
 * screens, and back also resets the player.
 */
package com.velbenia.telugucalendarpanchangam2019;

import androidx.core.content.ContextCompat;
import app.tasks.DispatchTask;

import analytics.EmojiInitializer;

import N1.f_2;

import app.article.detail.AdInitListener;
import app.article.detail.CalendarUtils;
import app.article.detail.ContentClickListener;
import app.article.detail.ContentLoadTask;
import app.article.detail.RamayanamDetailClickListener;
import app.article.detail.RamayanamSeekListener;

import Z1.a_2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import g.g_2;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import q4.c_2;

public class RamayanamDetail extends g_2 {

    public FrameLayout adContainer;
    public N1.g_2 adView;
    public static final int INITIAL_INDEX = 0;
    public ImageView btnShare;
    public ImageView btnPrevious;
    public ImageView btnNext;
    public String articleId;
    public LinearLayout errorLayout;
    public ScrollView scrollView;
    public String placeholder;
    public String responseText = null;
    public String subtitle;
    public TextView textTitle;
    public TextView textTime;
    public SeekBar seekBar;
    public ImageView btnPlay;
    public Dialog dialog;
    public String articleTypeId;
    public String author;
    public String publishDate;
    public String category;
    public String imageUrl;
    public String description;
    public String title, url, imageHeight, imageWidth, audioUrl;

    /**
     * Points to CalendarUtils.mediaPlayer, so every instance of this screen drives the same
     * player.
     */
    public final MediaPlayer mediaPlayer;
    /**
     * Set back to 0 in onCreate each time the screen is created.
     */
    public int position = 0;

    public a_2 interstitialAd;
    public String tags;
    /**
     * Used only to find whether articleId is the last entry.
     */
    public int[] articleIds;
    /**
     * Holds -1 when SelectedIndex is missing from the intent.
     */
    public Integer selectedIndex;

    public JSONObject detailJson = null;

    /**
     * Creates the shared player only on first use. Later instances reuse it, so audio state
     * outlives any one screen.
     */
    public RamayanamDetail() {
        if (CalendarUtils.mediaPlayer == null) {
            CalendarUtils.mediaPlayer = new MediaPlayer();
        }
        mediaPlayer = CalendarUtils.mediaPlayer;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ramayanam_detail);
        placeholder = "";

        MobileAds.initialize(this, new AdInitListener());
        adContainer = (FrameLayout) findViewById(R.id.detail_ad_container);
        adView = new N1.g_2(this);
        adView.setAdUnitId(getString(R.string.admob_banner_detail));
        // Clearing first leaves the new banner as the container's only child.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        f_2 adSize = f_2.b(this);
        c_2 requestBuilder = i0.a_2.t(adView, adSize);

        N1.e loadRequest = new N1.e(requestBuilder);
        adView.b(loadRequest);

        Intent intent = getIntent();
        articleId = intent.getStringExtra("ArticleID");
        articleIds = intent.getIntArrayExtra("ArrayArticleIDs");
        selectedIndex = intent.getIntExtra("SelectedIndex", -1);

        articleTypeId = intent.getStringExtra("ArticleTypeIDForDetail");

        btnShare = (ImageView) (findViewById(R.id.btnShare));
        btnPrevious = (ImageView) (findViewById(R.id.btnPrevious));
        btnNext = (ImageView) (findViewById(R.id.btnNext));
        errorLayout = (LinearLayout) findViewById(R.id.detail_error_layout);
        scrollView = (ScrollView) findViewById(R.id.detail_scroll);

        btnShare.setOnClickListener(new RamayanamDetailClickListener(this, 2));
        btnPrevious.setOnClickListener(new RamayanamDetailClickListener(this, 3));
        btnNext.setOnClickListener(new RamayanamDetailClickListener(this, 4));


        // -1 (no index given), -2 or article type "1" hide both buttons. The enable checks below
        // still run on the hidden buttons.
        if ((selectedIndex == -1) || (selectedIndex == -2) || ("1".equals(articleTypeId))) {
            btnPrevious.setVisibility(View.INVISIBLE);
            btnNext.setVisibility(View.INVISIBLE);
        }
        // Index 0 disables and tints Previous. Next is checked for every index, as the first
        // article may also be the last.
        if (selectedIndex == 0) {
            btnPrevious.setEnabled(false);
            btnPrevious.setColorFilter(ContextCompat.getColor(this, R.color.colorDisabled), PorterDuff.Mode.SRC_IN);
        }
        // Next depends on where articleId sits in articleIds, not on selectedIndex. For articleIds
        // {11, 12, 13} and articleId "13", the match is at i = 2 and 2 + 1 == 3, so Next is
        // disabled. A null articleIds throws, and the empty catch leaves Next enabled.
        try {
            for (int i = 0; i < articleIds.length; i++) {
                String articleIdInIntArray = String.valueOf(articleIds[i]);
                if (articleIdInIntArray.equals(articleId)) {
                    if (i + 1 == articleIds.length) {
                        btnNext.setEnabled(false);
                        btnNext.setColorFilter(ContextCompat.getColor(this, R.color.colorDisabled), PorterDuff.Mode.SRC_IN);
                    }
                    break;
                }
            }
        } catch (Exception e) {
        }
        // The article request starts before the audio views are looked up below.
        loadArticle(articleId);
        textTitle = findViewById(R.id.audio_title);
        textTime = findViewById(R.id.audio_time);
        seekBar = findViewById(R.id.audio_seekbar);
        btnPlay = findViewById(R.id.audio_play_pause);
        position = 0;
        // Resetting the shared player stops any audio left from an earlier detail screen and
        // returns the player to its idle state before the play button is set up.
        mediaPlayer.reset();
        btnPlay.setImageResource(R.drawable.ic_play);
        btnPlay.setOnClickListener(new RamayanamDetailClickListener(this, 5));
        // onCreate already runs on the UI thread, so runOnUiThread runs the task at once instead
        // of queuing it.
        runOnUiThread(new DispatchTask(this, 20));

        seekBar.setOnSeekBarChangeListener(new RamayanamSeekListener(this));
    }

    /**
     * Points the retry button at this same articleId, so a retry reloads this article, then starts
     * ContentLoadTask with articleId appended to the query.
     */
    public final void loadArticle(String articleId) {

        final Button btnBack = findViewById(R.id.detail_retry_button);
        btnBack.setOnClickListener(new ContentClickListener(this, 5, articleId));

        new ContentLoadTask(this).execute(new String[]{"http://content.example/TCPContent/ContentTe/Values?articleid=" + articleId});
    }

    @Override
    public final void onResume() {
        super.onResume();
        showAdIfDue();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }


    @Override
    public final void onBackPressed() {
        // super runs first. The shared player is then reset so audio stops as the screen goes
        // back, and the ad check follows and counts this press.
        super.onBackPressed();
        mediaPlayer.reset();
        showAdIfDue();
    }

    // Show the interstitial once both the elapsed-seconds and view-count thresholds are exceeded
    public final void showAdIfDue() {
        try {
            Calendar startTime = Calendar.getInstance();
            long milliseconds1 = startTime.getTimeInMillis();
            long secondsTaken = ((milliseconds1 - CalendarUtils.adTimerStart) / 1000);
            CalendarUtils.adClickCount = CalendarUtils.adClickCount + 1;
            // Uses the same defaults as the other screens, written to the shared CalendarUtils
            // fields.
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
            // The thresholds match the other screens. Because of short-circuiting, appEvents is
            // parsed only once appTime is non-null and the seconds test passes.
            if (
                    CalendarUtils.appTime != null && secondsTaken > Integer.valueOf(CalendarUtils.appTime) && CalendarUtils.adClickCount > Integer.valueOf(CalendarUtils.appEvents)) {
                this.getApplicationContext();
                // Copies the shared instance into this screen's interstitialAd field before the
                // null test.
                interstitialAd = EmojiInitializer.interstitialAd;
                if (interstitialAd != null) {
                    Bundle b = new Bundle();
                    b.putLong("item_id", 3);

                    interstitialAd.c(this);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Parses a millisecond count and formats whole minutes and seconds, each taken modulo 60, as
     * two digits. For "125000", toMinutes gives 2 and toSeconds gives 125 % 60 = 5, so the result
     * is "02:05". Hours drop out: 3,660,000 ms gives 61 % 60 = 1 minute and 0 seconds, which is
     * "01:00". Input that is not a long throws NumberFormatException to the caller.
     */
    public static String formatTime(String millis) {
        String output;

        long durationMilliSeconds = Long.parseLong(millis);
        long hours = TimeUnit.MILLISECONDS.toMinutes(durationMilliSeconds) % TimeUnit.HOURS.toMinutes(1);
        long minutes = TimeUnit.MILLISECONDS.toSeconds(durationMilliSeconds) % TimeUnit.MINUTES.toSeconds(1);
        output = String.format("%02d:%02d", hours, minutes);

        return output;
    }

}
